/*
 * Base for LannorenApi requests that reads the two values every API path needs from string
 * resources.
 */
package com.lannoren.appmakerstorenative.data.network;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

/**
 * A LannorenApi request that knows the API version and the app uid.
 */
public abstract class BaseRetrofitSpiceRequest<T> extends RetrofitSpiceRequest<T, LannorenApi> {

    private String apiVersion;
    private String appUid;

    /**
     * Both strings are read once, here, from resources. The app uid comes from the api_key
     * resource, and subclasses pass both values as path values.
     */
    public BaseRetrofitSpiceRequest(Context context, Class<T> clazz) {
        super(clazz, LannorenApi.class);
        apiVersion = context.getString(R.string.api_version);
        appUid = context.getString(R.string.api_key);
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getAppUid() {
        return appUid;
    }
}
