/*
 * Fetches one take-away item of a widget by its id and returns the server's object as is, without
 * touching Realm or setting a retry policy.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class TakeAwayGadgetItemRequest extends RetrofitSpiceRequest<RealmTakeAwayItem, LannorenApi> {
    private Context context;

    private String apiVersion;
    private String appUid;

    private final long widgetId;
    private final long itemId;

    public TakeAwayGadgetItemRequest(Context context, long widgetId, long itemId) {
        super(RealmTakeAwayItem.class, LannorenApi.class);
        this.context = context;
        this.apiVersion = context.getString(R.string.api_version);
        this.appUid = context.getString(R.string.api_key);
        this.widgetId = widgetId;
        this.itemId = itemId;
    }

    @Override
    public RealmTakeAwayItem loadDataFromNetwork() throws Exception {
        // The api version and app key come from string resources read in the constructor. Any
        // error thrown by the service fails the request.
        return getService().getTakeAwayGadgetItem(apiVersion, appUid, widgetId, itemId);
    }
}
