package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;

/**
 * Asks whether the account of the current user token still exists.
 */
public class EndUserExistsRequest extends BaseRetrofitSpiceRequest<Boolean> {

    public EndUserExistsRequest(Context context) {
        super(context, Boolean.class);
    }

    @Override
    public Boolean loadDataFromNetwork() throws Exception {
        return getService().endUserExists(getApiVersion(), getAppUid());
    }
}
