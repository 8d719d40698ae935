/*
 * Asks the service for the neighbouring product of one item in a take-away widget and returns it.
 * The direction is given as a boolean and turned into one of the sequence constants of
 * TakeAwayNextCategoryRequest.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;

/**
 * Fetches the product before or after the given one in its category; 404 means there is none.
 */
public class TakeAwayNextItemRequest extends BaseRetrofitSpiceRequest<RealmTakeAwayItem> {

    private long widgetId;
    private long itemId;
    private String sequenceType;

    public TakeAwayNextItemRequest(Context context, long widgetId, long itemId, boolean isNext) {
        super(context, RealmTakeAwayItem.class);
        this.widgetId = widgetId;
        this.itemId = itemId;
        // true picks SEQUENCE_TYPE_NEXT and false SEQUENCE_TYPE_PREV; the constants are shared
        // with the category request, so both send the same values.
        this.sequenceType = isNext ? TakeAwayNextCategoryRequest.SEQUENCE_TYPE_NEXT : TakeAwayNextCategoryRequest.SEQUENCE_TYPE_PREV;
    }

    @Override
    public RealmTakeAwayItem loadDataFromNetwork() throws Exception {
        setRetryPolicy(null);
        return getService().getTakeAwayNextItem(getApiVersion(), getAppUid(), widgetId, itemId, sequenceType);
    }
}
