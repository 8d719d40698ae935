/*
 * Removes one product, size or sub-product line from a widget's take-away cart. The item type is
 * mapped to the plural form the service call takes. The session token is the one read when the
 * request was built, not when it runs. Nothing comes back, so the request resolves to null.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class TakeAwayRemoveItemFromCartRequest extends RetrofitSpiceRequest<Void, LannorenApi> {

    /**
     * Canonical class name, exposed as a cache key for callers.
     */
    public static final String CACHE_KEY = TakeAwayRemoveItemFromCartRequest.class.getCanonicalName();

    private String apiVersion;
    private String appUid;

    private final long widgetId;
    private String itemType;
    private final long itemId;
    private String apiSessionToken;

    public TakeAwayRemoveItemFromCartRequest(Context context, long widgetId, String itemType, long itemId) {
        super(Void.class, LannorenApi.class);
        this.apiVersion = context.getString(R.string.api_version);
        this.appUid = context.getString(R.string.api_key);
        this.widgetId = widgetId;
        this.itemType = itemType;
        this.itemId = itemId;
        this.apiSessionToken = SessionToken.getSessionToken();
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        getService().takeAwayRemoveItemFromCart(apiVersion, appUid, widgetId, convertIteTypeToParam(itemType), itemId, apiSessionToken);
        return null;
    }

    /**
     * Maps product, size and subproduct to their plurals; any other value falls back to products.
     * A null type makes the string switch throw NullPointerException.
     */
    private static String convertIteTypeToParam(String type) {
        String result;

        switch (type) {
            case "product":
                result = "products";
                break;
            case "size":
                result = "sizes";
                break;
            case "subproduct":
                result = "subproducts";
                break;
            default:
                result = "products";
        }
        return result;
    }
}
