/*
 * Adds or removes one product in a widget's take-away cart with a single call, picking the
 * endpoint from isAdd. Both directions use the session token read at construction. The add call
 * wraps it in an entity whose item is left null, while the remove call sends the token alone.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class TakeAwayAddRemoveCartFastRequest extends RetrofitSpiceRequest<TakeAwayAddToCartResponse, LannorenApi> {

    private String apiVersion;
    private String appUid;

    private final long widgetId;
    private boolean isAdd;
    private long productId;
    private final TakeAwayAddToCartEntity request;

    public TakeAwayAddRemoveCartFastRequest(Context context, long widgetId, long productId, boolean isAdd) {
        super(TakeAwayAddToCartResponse.class, LannorenApi.class);
        this.apiVersion = context.getString(R.string.api_version);
        this.appUid = context.getString(R.string.api_key);
        this.widgetId = widgetId;
        this.isAdd = isAdd;
        this.productId = productId;
        // The product travels only as productId, so the entity's item stays null.
        this.request = new TakeAwayAddToCartEntity();
        request.item = null;
        request.apiSessionToken = SessionToken.getSessionToken();
    }

    /**
     * 0 is RoboSpice's highest preset priority, so this request is queued ahead of
     * default-priority ones.
     */
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public TakeAwayAddToCartResponse loadDataFromNetwork() throws Exception {

        // No retry policy is set, so the RoboSpice default applies to both calls.
        if (isAdd) {
            return getService().takeAwayAddToCartFast(apiVersion, appUid, widgetId, productId, request);
        } else {
            return getService().takeAwayRemoveFromCartFast(apiVersion, appUid, widgetId, productId, request.apiSessionToken);
        }
    }
}
