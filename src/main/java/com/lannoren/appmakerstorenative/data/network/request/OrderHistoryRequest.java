/*
 * Sends the period string to the service's order-history call and returns the orders response,
 * with retries turned off.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;

/**
 * Loads the user's take-away orders of one period.
 */
public class OrderHistoryRequest extends BaseRetrofitSpiceRequest<TakeAwayOrdersResponse> {

    /**
     * Not checked or parsed here; whatever the caller gives goes to the call unchanged.
     */
    private String period;

    public OrderHistoryRequest(Context context, String period) {
        super(context, TakeAwayOrdersResponse.class);
        this.period = period;
    }

    @Override
    public TakeAwayOrdersResponse loadDataFromNetwork() throws Exception {
        setRetryPolicy(null);
        return getService().getOrderHistory(getApiVersion(), getAppUid(), period);
    }
}
