/*
 * Adds a configured item to a widget's take-away cart by posting the caller's entity with the
 * current session token. The constructor writes the token into that entity, so the caller's object
 * changes too.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

public class TakeAwayAddToCartRequest extends RetrofitSpiceRequest<TakeAwayAddToCartResponse, LannorenApi> {

    /**
     * Canonical class name, exposed as a cache key for callers.
     */
    public static final String CACHE_KEY = TakeAwayAddToCartRequest.class.getCanonicalName();
    private String apiVersion;
    private String appUid;

    private final long widgetId;
    private final TakeAwayAddToCartEntity request;

    public TakeAwayAddToCartRequest(Context context, long widgetId, TakeAwayAddToCartEntity request) {
        super(TakeAwayAddToCartResponse.class, LannorenApi.class);
        this.apiVersion = context.getString(R.string.api_version);
        this.appUid = context.getString(R.string.api_key);
        this.widgetId = widgetId;
        this.request = request;
        this.request.apiSessionToken = SessionToken.getSessionToken();
    }

    @Override
    public TakeAwayAddToCartResponse loadDataFromNetwork() throws Exception {
        // One retry after 2500 ms, with a backoff multiplier of 1.0 so the delay does not grow.
        setRetryPolicy(new DefaultRetryPolicy(1, 2500, 1.0F));

        // request.item must not be null here. An item with sub-product ids is marked isNew;
        // otherwise the flag keeps whatever the caller set.
        if (request.item.subProductIds != null && !request.item.subProductIds.isEmpty()) {
            request.item.isNew = true;
        }

        return getService().takeAwayAddToCart(apiVersion, appUid, widgetId, request);
    }
}
