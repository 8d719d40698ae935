/*
 * Configures Retrofit for LannorenApi inside a RoboSpice service. On creation it registers the API
 * interface, and at most three requests run at once. Responses are parsed by a Gson converter with
 * custom adapters for form values, error details, gadgets, delivery locations, users and Realm
 * lists of primitives. Every call goes through an OkHttp client with no read timeout and a
 * 90-second connect timeout. A per-request interceptor adds the stored token and the device
 * language.
 */
package com.lannoren.appmakerstorenative.data.network;

import android.text.TextUtils;

import com.lannoren.appmakerstorenative.BuildConfig;
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.program.FormValue;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;
import com.squareup.okhttp.OkHttpClient;

import io.realm.RealmList;

import java.util.concurrent.TimeUnit;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

/**
 * RoboSpice service that builds the Retrofit adapter for LannorenApi with custom Gson
 * adapters, a long-lived HTTP client, and per-request auth and locale.
 */
public class ApiSpiceService extends RetrofitGsonSpiceService {

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs after super.onCreate(), so requests that name LannorenApi as their service
        // type get a proxy from this service.
        addRetrofitInterface(LannorenApi.class);
    }

    @Override
    public int getThreadCount() {
        // Requests beyond three wait in RoboSpice's queue until a worker thread is free.
        return 3;
    }

    @Override
    protected Converter createConverter() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(FormValue.class, new FormValueDeserializer());
        builder.registerTypeAdapter(ErrorResponse.Details.class, new ErrorDetailsDeserializer());
        builder.registerTypeAdapter(RealmGadget.class, new GadgetDeserializer());
        builder.registerTypeAdapter(DeliveryLocation.class, new DeliveryLocationSerializerDeserializer());
        builder.registerTypeAdapter(RealmUser.class, new RealmUserDeserializer());
        // Gson matches these adapters by exact parameterized type, so fields declared as
        // RealmList<RealmLong> or RealmList<RealmString> use them, and other RealmList types do
        // not.
        builder.registerTypeAdapter(new TypeToken<RealmList<RealmLong>>() {}.getType(), new RealmListLongDeserializer());
        builder.registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmListStringDeserializer());
        // The same Gson instance parses every LannorenApi response handled by this service.
        return new GsonConverter(builder.create());
    }

    protected OkHttpClient getOkHttpClient() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Zero turns the read timeout off, so a slow response is read for as long as the
        // connection stays open.
        okHttpClient.setReadTimeout(0, TimeUnit.SECONDS); //0 - no read timeout
        okHttpClient.setConnectTimeout(90, TimeUnit.SECONDS);
        return okHttpClient;
    }

    @Override
    protected RestAdapter.Builder createRestAdapterBuilder() {
        OkHttpClient okHttpClient = getOkHttpClient();

        // Starting from the base builder keeps the endpoint and converter it sets up; only the
        // client, log level and interceptor are replaced.
        RestAdapter.Builder adapterBuilder = super.createRestAdapterBuilder();
        adapterBuilder.setClient(new OkClient(okHttpClient));
        adapterBuilder.setLogLevel(RestAdapter.LogLevel.NONE);
        adapterBuilder.setRequestInterceptor(new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                // The interceptor runs on every request, so a token saved or cleared after login
                // or logout applies to the next call without rebuilding the adapter.
                String token = UserToken.getStaticToken();
                if (token != null) {
                    // For example, token "abc" gives the header "Authorization: Token token=abc";
                    // with no token the header is left off.
                    String tokenHeaderValue = "Token token=" + token;
                    request.addHeader("Authorization", tokenHeaderValue);
                }
                // This is the language of the current configuration locale, such as "en", and is
                // sent as force_locale=en; an empty value adds no parameter.
                String locale = getApplicationContext().getResources().getConfiguration().locale.getLanguage();
                if (!TextUtils.isEmpty(locale)) {
                    request.addQueryParam("force_locale", locale);
                }
            }
        });
        return adapterBuilder;
    }

    @Override
    protected String getServerUrl() {
        // The base URL is a constant fixed at build time.
        return BuildConfig.API_DOMAIN;
    }
}
