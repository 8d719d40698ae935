/*
 * Loads the stamp data of one widget and replaces that widget's stored stamp item in the default
 * Realm with the first item of the response, tagged with the widget id. The whole response object
 * goes back to the caller, not only the stored item.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import io.realm.Realm;

public class StampItemsRequest extends RetrofitSpiceRequest<StampResponse, LannorenApi> {
    private Context context;
    private String sessionId;
    private long addedWidgetId;
    private String apiVersion;
    private String appUid;

    public StampItemsRequest(Context context, String sessionId, long addedWidgetId) {
        super(StampResponse.class, LannorenApi.class);
        this.context = context;

        // For a signed-in user the field stays null and null is sent. Only a guest passes the
        // given session id.
        if (!UserToken.isAuthorized()) {
            this.sessionId = sessionId;
        }

        this.apiVersion = context.getString(R.string.api_version);
        this.appUid = context.getString(R.string.api_key);
        this.addedWidgetId = addedWidgetId;
    }

    @Override
    public StampResponse loadDataFromNetwork() throws Exception {
        StampResponse stampResponse = getService().getStampItems(apiVersion, appUid, addedWidgetId, sessionId);

        // Only the first item is kept. An empty list throws IndexOutOfBoundsException and fails
        // the request before Realm is touched.
        RealmStampItem realmStampItem = stampResponse.getItems().get(0);

        realmStampItem.setGadgetId(addedWidgetId);

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The old item is looked up by gadgetId rather than by its own id, so the item
                // stored for this widget is replaced even when the server's item id changed.
                RealmStampItem old = realm.where(RealmStampItem.class).equalTo("gadgetId", addedWidgetId).findFirst();

                if (old != null) {
                    // Child objects go first through deleteCascade, then the row itself is
                    // deleted.
                    old.deleteCascade();
                    old.deleteFromRealm();
                }

                realm.insertOrUpdate(realmStampItem);
            }
        });

        // executeTransaction has already committed by this point, so the instance can be closed.
        realm.close();

        return stampResponse;
    }
}
