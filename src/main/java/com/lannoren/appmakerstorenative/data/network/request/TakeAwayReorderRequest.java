package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

/**
 * Puts the products of a past order into the cart again and returns the new cart.
 */
public class TakeAwayReorderRequest extends BaseRetrofitSpiceRequest<TakeAwayOrder> {

    private long widgetId;
    private long orderId;
    private final TakeAwayAddToCartEntity request;

    public TakeAwayReorderRequest(Context context, long widgetId, long orderId) {
        super(context, TakeAwayOrder.class);
        this.widgetId = widgetId;
        this.orderId = orderId;
        // As for the fast add, the body carries only the session token.
        this.request = new TakeAwayAddToCartEntity();
        request.item = null;
        request.apiSessionToken = SessionToken.getSessionToken();
    }

    @Override
    public TakeAwayOrder loadDataFromNetwork() throws Exception {
        setRetryPolicy(null);
        return getService().takeAwayReorder(getApiVersion(), getAppUid(), widgetId, orderId, request);
    }
}
