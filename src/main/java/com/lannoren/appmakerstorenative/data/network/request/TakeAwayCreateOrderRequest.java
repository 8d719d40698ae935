/*
 * Builds the order body once, at construction, from the payment solution, the address and the
 * current session token, then posts it to the create-order call of one widget and returns the
 * order the service sends back.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;
import com.google.gson.JsonObject;

/**
 * Places the order of this session's cart, with the checkout sent by the last cart update, and
 * returns the new order.
 */
public class TakeAwayCreateOrderRequest extends BaseRetrofitSpiceRequest<TakeAwayOrder> {

    private long widgetId;
    /**
     * Final and filled only in the constructor; its keys are payment_solution, address and
     * api_session_token.
     */
    private final JsonObject request = new JsonObject();

    public TakeAwayCreateOrderRequest(Context context, long widgetId, String paymentSolution, String address) {
        super(context, TakeAwayOrder.class);
        this.widgetId = widgetId;
        request.addProperty("payment_solution", paymentSolution);
        request.addProperty("address", address);
        // The token is read when the request is built, not when it runs.
        request.addProperty("api_session_token", SessionToken.getSessionToken());
    }

    @Override
    public TakeAwayOrder loadDataFromNetwork() throws Exception {
        // Not retried, since sending twice could place two orders.
        setRetryPolicy(null);
        return getService().takeAwayCreateOrder(getApiVersion(), getAppUid(), widgetId, request);
    }
}
