/*
 * Fetches one page of a widget's take-away catalogue, optionally narrowed by category, search text
 * and element type. The constructors normalise the inputs: empty search text and a category id of
 * 0 both stay null. The page size defaults to 30 unless the second constructor gives its own.
 * loadDataFromNetwork adds the all_levels scope only while searching.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;
import android.text.TextUtils;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class TakeAwayGadgetItemsRequest extends RetrofitSpiceRequest<RealmTakeAwayItem.TakeAwayGadgetItemWrapper, LannorenApi> {

    /**
     * Default page size. TakeAwayNextCategoryRequest also uses it to turn an item count into a
     * page count.
     */
    public static final int ITEMS_PER_PAGE = 30;

    private String apiVersion;
    private String appUid;

    private long widgetId;
    private int page;
    private String searchQuery;
    private String elementType;
    private Long categoryId;
    private Integer itemsCount;

    /**
     * Values callers can pass as elementType to get only categories or only items.
     */
    public static final String SHOW_ONLY_CATEGORIES = "categories";
    public static final String SHOW_ONLY_ITEMS = "items";

    public TakeAwayGadgetItemsRequest(Context context, long widgetId, Long categoryId, int page, String searchQuery, String elementType) {
        super(RealmTakeAwayItem.TakeAwayGadgetItemWrapper.class, LannorenApi.class);
        this.apiVersion = context.getString(R.string.api_version);
        this.appUid = context.getString(R.string.api_key);
        this.widgetId = widgetId;
        this.page = page;
        if (!TextUtils.isEmpty(searchQuery)) {
            this.searchQuery = searchQuery;
        }
        this.elementType = elementType;

        // Both null and 0 mean no category, so the field is left null.
        if (categoryId != null && categoryId != 0) {
            this.categoryId = categoryId;
        }

        itemsCount = ITEMS_PER_PAGE;

    }

    /**
     * Used without search text. The custom count overwrites the default set by the delegated
     * constructor, so it must come after that call.
     */
    public TakeAwayGadgetItemsRequest(Context context, long widgetId, Long categoryId, int itemsCount, int page, String elementType) {
        this(context, widgetId, categoryId, page, null, elementType);
        this.itemsCount = itemsCount;
    }

    @Override
    public RealmTakeAwayItem.TakeAwayGadgetItemWrapper loadDataFromNetwork() throws Exception {
        setRetryPolicy(null);
        String apiConsider = null;
        // A search spans all levels; otherwise the scope stays null.
        if (!TextUtils.isEmpty(searchQuery)) {
            apiConsider = "all_levels";
        }


        return getService().getTakeAwayGadgetItems(apiVersion, appUid, widgetId, categoryId, page, itemsCount, searchQuery, apiConsider, elementType);
    }
}
