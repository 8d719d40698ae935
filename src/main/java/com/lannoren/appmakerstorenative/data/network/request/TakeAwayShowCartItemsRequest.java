/*
 * Fetches the cart of one take-away widget for the session token captured at construction and
 * returns it as a TakeAwayOrder.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

/**
 * Loads the current take-away cart of this session.
 */
public class TakeAwayShowCartItemsRequest extends BaseRetrofitSpiceRequest<TakeAwayOrder> {

    private long widgetId;
    private String apiSessionToken;

    public TakeAwayShowCartItemsRequest(Context context, long widgetId) {
        super(context, TakeAwayOrder.class);
        this.widgetId = widgetId;
        // Read once here, so a token set after the request is built is not used.
        this.apiSessionToken = SessionToken.getSessionToken();
    }

    @Override
    public TakeAwayOrder loadDataFromNetwork() throws Exception {
        // Retries are off for this read, as for the other cart calls.
        setRetryPolicy(null);
        return getService().getTakeAwayCart(getApiVersion(), getAppUid(), widgetId, apiSessionToken);
    }
}
