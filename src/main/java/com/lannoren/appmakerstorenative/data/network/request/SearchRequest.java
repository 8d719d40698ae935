/*
 * Sends the query to the service's search call and returns its list of search items, with retries
 * switched off so a failed search is reported to the caller instead of being repeated.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.SearchItem;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;

/**
 * Searches the whole app; hits come grouped by gadget.
 */
public class SearchRequest extends BaseRetrofitSpiceRequest<SearchItem.SearchItemsList> {

    /**
     * Sent as given; empty or null queries are not filtered here.
     */
    private String query;

    public SearchRequest(Context context, String query) {
        super(context, SearchItem.SearchItemsList.class);
        this.query = query;
    }

    @Override
    public SearchItem.SearchItemsList loadDataFromNetwork() throws Exception {
        setRetryPolicy(null);
        return getService().search(getApiVersion(), getAppUid(), query);
    }
}
