/*
 * Stamps the current session token onto the cart entity given by the caller and sends it to the
 * update-cart call of one widget; the declared result type is Void.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

/**
 * Sends the cart quantities, and at checkout the order options; no result body is expected.
 */
public class TakeAwayUpdateCartItemsRequest extends BaseRetrofitSpiceRequest<Void> {

    private long widgetId;
    private final TakeAwayUpdateCartEntity request;

    public TakeAwayUpdateCartItemsRequest(Context context, long widgetId, TakeAwayUpdateCartEntity request) {
        super(context, Void.class);
        this.widgetId = widgetId;
        this.request = request;
        // Writes into the caller's own entity, so the caller's object also carries the token
        // afterwards.
        this.request.apiSessionToken = SessionToken.getSessionToken();
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        setRetryPolicy(null);
        // Not retried, so this request sends the update at most once.
        return getService().takeAwayUpdateCart(getApiVersion(), getAppUid(), widgetId, request);
    }
}
