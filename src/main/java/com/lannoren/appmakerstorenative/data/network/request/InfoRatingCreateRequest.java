package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.google.gson.JsonObject;

/**
 * Rates an information article; the caller stores the rating once it is confirmed.
 */
public class InfoRatingCreateRequest extends BaseRetrofitSpiceRequest<InfoRating> {

    private long gadgetId;
    private long itemId;
    private JsonObject body;

    public InfoRatingCreateRequest(Context context, long gadgetId, long itemId, JsonObject body) {
        super(context, InfoRating.class);
        this.gadgetId = gadgetId;
        this.itemId = itemId;
        this.body = body;
    }

    @Override
    public InfoRating loadDataFromNetwork() throws Exception {
        // No retries, since resending would rate twice.
        setRetryPolicy(null);
        return getService().createInfoRating(getApiVersion(), getAppUid(), gadgetId, itemId, body);
    }
}
