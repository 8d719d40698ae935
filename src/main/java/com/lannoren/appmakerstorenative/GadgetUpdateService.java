/*
 * Background refresh of gadget content from the remote API. It asks the server for the app status,
 * stores it in Realm, and gets from RealmContentManager the set of widgets that need updating.
 * Each of those gadgets is then fetched and written to Realm, with a progress notification on the
 * gadget update channel. A static flag set by stop() is checked before each fetch and again before
 * each write, so a stop request cuts the loop short. The Retrofit client is built once in
 * onCreate; its interceptor adds the user token and the device language to every request.
 */
package com.lannoren.appmakerstorenative;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.program.FormValue;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.network.DeliveryLocationSerializerDeserializer;
import com.lannoren.appmakerstorenative.data.network.ErrorDetailsDeserializer;
import com.lannoren.appmakerstorenative.data.network.FormValueDeserializer;
import com.lannoren.appmakerstorenative.data.network.GadgetDeserializer;
import com.lannoren.appmakerstorenative.data.network.RealmListLongDeserializer;
import com.lannoren.appmakerstorenative.data.network.RealmListStringDeserializer;
import com.lannoren.appmakerstorenative.data.network.RealmUserDeserializer;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.data.realm.WidgetUpdates;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.managers.RealmContentManager;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.OkHttpClient;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class GadgetUpdateService extends IntentService {

    public static final int NOTIFICATION_ID = 3;
    /**
     * Static and volatile because stop() runs on the caller's thread while the loop runs on the
     * IntentService worker thread. onCreate resets it, so a new start clears an earlier stop.
     */
    private static volatile boolean mIsStopped;

    //====================================================================================================
    // static methods
    //====================================================================================================
    public static void start(Context context) {
        Intent intent = new Intent(context, GadgetUpdateService.class);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent(context, GadgetUpdateService.class);
        context.stopService(intent);
        mIsStopped = true;
    }
    //====================================================================================================
    // service methods
    //====================================================================================================

    private boolean mIsRunning;
    private LannorenApi mApi;
    private String mApiVersion;
    private String mAppUid;

    public GadgetUpdateService() {
        super(GadgetUpdateService.class.getName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mIsStopped = false;

        mApiVersion = getApplicationContext().getString(R.string.api_version);
        mAppUid = getApplicationContext().getString(R.string.api_key);

        OkHttpClient okHttpClient = new OkHttpClient();
        // A read timeout of 0 means OkHttp never times out a read. Connecting still has a 90
        // second limit.
        okHttpClient.setReadTimeout(0, TimeUnit.SECONDS);
        okHttpClient.setConnectTimeout(90, TimeUnit.SECONDS);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Custom deserializers turn the JSON into these model types, including Realm list
        // wrappers. The last two are keyed by the full generic type through TypeToken.
        gsonBuilder.registerTypeAdapter(FormValue.class, new FormValueDeserializer());
        gsonBuilder.registerTypeAdapter(ErrorResponse.Details.class, new ErrorDetailsDeserializer());
        gsonBuilder.registerTypeAdapter(RealmGadget.class, new GadgetDeserializer());
        gsonBuilder.registerTypeAdapter(DeliveryLocation.class, new DeliveryLocationSerializerDeserializer());
        gsonBuilder.registerTypeAdapter(RealmUser.class, new RealmUserDeserializer());
        gsonBuilder.registerTypeAdapter(new TypeToken<RealmList<RealmLong>>() {}.getType(), new RealmListLongDeserializer());
        gsonBuilder.registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmListStringDeserializer());

        RestAdapter.Builder adapterBuilder = new RestAdapter.Builder()
                .setEndpoint(BuildConfig.API_DOMAIN)
                .setConverter(new GsonConverter(gsonBuilder.create()))
                .setClient(new OkClient(okHttpClient))
                .setLogLevel(!BuildConfig.DEBUG ? RestAdapter.LogLevel.NONE : RestAdapter.LogLevel.FULL)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        String authToken = UserToken.getStaticToken();
                        // With a token, the header becomes "Authorization: Token token=<token>".
                        // Without one, no header is sent.
                        if (authToken != null) {
                            authToken = "Token token=" + authToken;
                            request.addHeader("Authorization", authToken);
                        }

                        String language = getApplicationContext().getResources()
                                .getConfiguration().locale.getLanguage();
                        if (!TextUtils.isEmpty(language)) {
                            // The device language, for example "en", is sent as force_locale on
                            // every request.
                            request.addQueryParam("force_locale", language);
                        }
                    }
                });

        mApi = adapterBuilder.build().create(LannorenApi.class);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // IntentService handles intents one at a time on its worker thread, so this check and the
        // update run on that thread.
        if (!mIsRunning) {
            mIsRunning = true;
            startUpdating();
        }
    }

    private void startUpdating() {
        // The Realm instance belongs to the worker thread and is closed in finally, even after a
        // failed request. Only RetrofitError is caught here, and any other exception still
        // propagates.
        Realm realm = Realm.getDefaultInstance();
        try {
            // The status is stored before the widget updates are worked out, and both steps use
            // the same status object.
            RealmAppStatus realmAppStatus = mApi.getAppStatusRequest(mApiVersion, mAppUid);
            RealmContentManager contentManager = RealmContentManager.getInstance();

            contentManager.updateAppStatus(realm, realmAppStatus);
            Set<WidgetUpdates> widgetsToUpdate = contentManager.getWidgetUpdates(realm, realmAppStatus);

            // An empty set skips the notification and the per-gadget loop entirely.
            if (widgetsToUpdate.size() > 0) {
                updateGadgets(realm, widgetsToUpdate);
            }
        } catch (RetrofitError error) {
            error.printStackTrace();
        } finally {
            realm.close();
        }
    }

    private int updateGadgets(Realm realm, Set<WidgetUpdates> widgetsToUpdate) {
        RealmContentManager contentManager = RealmContentManager.getInstance();

        NotificationManager notifyManager = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id names a channel that AMSApplication creates at startup.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        builder.setChannelId(com.lannoren.appmakerstorenative.utils.LauncherUtils.GADGETS_UPDATE_CHANNEL);
        builder.setSmallIcon(R.mipmap.ic_launcher);

        int count = 0;

        for (WidgetUpdates widget : widgetsToUpdate) {
            try {
                // When stopped, the loop breaks before fetching the next gadget. The notification
                // is still cancelled after the loop.
                if (!mIsStopped) {
                    // The progress text shows the count before it is incremented. For three
                    // widgets it reads 0/3, 1/3 and 2/3, and it never shows 3/3.
                    String nText = getApplicationContext().getString(R.string.notification_updating_gadgets) + " (" + count + "/" + widgetsToUpdate.size() + ")";
                    builder.setContentTitle(nText).setProgress(widgetsToUpdate.size(), count, false);
                    notifyManager.notify(NOTIFICATION_ID, builder.build());
                    // The count goes up before the fetch, so a gadget whose request fails is still
                    // counted in the returned value.
                    ++count;

                    // 1. fetch the gadget
                    RealmGadget gadget = mApi.getGadget(mApiVersion, mAppUid, widget.getId());
                    // The server's gadget gets the update time from the status entry, so stored
                    // gadgets carry the timestamp that was compared against.
                    gadget.setUpdatedAt(widget.getUpdatedAt());

                    // 2. store it unless the service was stopped meanwhile
                    if (!mIsStopped) {
                        contentManager.addGadgetToRealm(realm, gadget);
                    }
                } else {
                    break;
                }
            } catch (RetrofitError error) {
                // A failed request only affects its own gadget, and the loop goes on with the next
                // widget.
                error.printStackTrace();
            }
        }

        notifyManager.cancel(NOTIFICATION_ID);
        return count;
    }
}
