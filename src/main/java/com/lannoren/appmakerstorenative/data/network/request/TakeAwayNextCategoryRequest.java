/*
 * Fetches the category after or before a given one in a widget's take-away catalogue. It then
 * attaches a page count derived from the returned item count, using the page size of
 * TakeAwayGadgetItemsRequest.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class TakeAwayNextCategoryRequest extends RetrofitSpiceRequest<RealmTakeAwayItem, LannorenApi> {


    private String apiVersion;
    private String appUid;

    private final long widgetId;
    private String sequenceType;
    private final long categoryId;

    /**
     * Direction values sent to the server as sequenceType.
     */
    public static String SEQUENCE_TYPE_PREV = "prev";
    public static String SEQUENCE_TYPE_NEXT = "next";

    public TakeAwayNextCategoryRequest(Context context, long widgetId, long categoryId, boolean isNext) {
        super(RealmTakeAwayItem.class, LannorenApi.class);
        this.apiVersion = context.getString(R.string.api_version);
        this.appUid = context.getString(R.string.api_key);
        this.widgetId = widgetId;
        this.categoryId = categoryId;
        // true selects next and false selects prev.
        this.sequenceType = isNext ? SEQUENCE_TYPE_NEXT : SEQUENCE_TYPE_PREV;
    }

    @Override
    public RealmTakeAwayItem loadDataFromNetwork() throws Exception {

        // No retries, so a failed lookup is reported once.
        setRetryPolicy(null);

        RealmTakeAwayItem takeAwayNextCategoryItems = getService().getTakeAwayNextCategoryItems(apiVersion, appUid, widgetId, categoryId, sequenceType);
        // Page count is itemsCount / 30 rounded up, at least 1: 60 items give 2 pages, 61 give 3.
        takeAwayNextCategoryItems.setTotalPagesCount(Math.max(1, (takeAwayNextCategoryItems.getItemsCount() + TakeAwayGadgetItemsRequest.ITEMS_PER_PAGE - 1) / TakeAwayGadgetItemsRequest.ITEMS_PER_PAGE));
        // With 0 items the division gives 0, which the max lifts to one page.
        return takeAwayNextCategoryItems;
    }
}
