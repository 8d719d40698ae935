/*
 * Creates or clears a stamp on a stamp gadget and stores the server's result. One constructor
 * builds the "stamp_issuance" body from a code and a caller-supplied session id; the other builds
 * it from latitude and longitude and uses the device id as session id. On the worker thread the
 * clear flag picks clearStamp or createStamp. The returned stamp data is used first to record a
 * server time correlation from the request start time, then to replace the stored stamp for the
 * gadget. Both update helpers are public and static and take an open Realm.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.realm.ServerCorrelation;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse;
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter;
import com.google.gson.JsonObject;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import io.realm.Realm;

public class CreateAndClearStampByTokenRequest extends RetrofitSpiceRequest<StampResponse.StampCreate, LannorenApi> {
    private String apiVersion;
    private String appUid;
    private JsonObject body;
    private boolean clear;
    private long addedWidgetId;
    /**
     * This is set only for users who are not authorized; otherwise it stays null even when a value
     * was passed.
     */
    private String sessionId;
    private long id;

    public CreateAndClearStampByTokenRequest(Context context, String sessionId, long addedWidgetId, long id, String code, boolean clear) {
        super(StampResponse.StampCreate.class, LannorenApi.class);
        setValues(context, sessionId, addedWidgetId, id, clear);
        body = new JsonObject();
        JsonObject issuanceObject = new JsonObject();
        // The resulting body is {"stamp_issuance":{"code":code}}.
        issuanceObject.addProperty("code", code);
        body.add("stamp_issuance", issuanceObject);
    }

    public CreateAndClearStampByTokenRequest(Context context, long addedWidgetId, long id, String latitude, String longitude, boolean clear) {
        super(StampResponse.StampCreate.class, LannorenApi.class);
        // The device id is computed on every call, but setValues drops it when the user is
        // authorized.
        String sessionId = AndroidIdDeviceParameter.generateAndroidId(context);
        setValues(context, sessionId, addedWidgetId, id, clear);
        body = new JsonObject();
        JsonObject issuanceObject = new JsonObject();
        issuanceObject.addProperty("latitude", latitude);
        issuanceObject.addProperty("longitude", longitude);
        body.add("stamp_issuance", issuanceObject);
    }

    private void setValues(Context context, String sessionId, long addedWidgetId, long id, boolean clear) {
        // Authorization is checked when the request is built, not when it is sent.
        if (!UserToken.isAuthorized()) {
            this.sessionId = sessionId;
        }
        apiVersion = context.getString(R.string.api_version);
        appUid = context.getString(R.string.api_key);
        this.addedWidgetId = addedWidgetId;
        this.id = id;
        this.clear = clear;
    }

    @Override
    public StampResponse.StampCreate loadDataFromNetwork() throws Exception {
        setRetryPolicy(null);
        // The time is taken before the network call, so ServerCorrelation.create receives the
        // moment the request started together with the server stamp.
        long startRequestTime = System.currentTimeMillis();
        StampResponse.StampCreate stampCreate;
        if (clear) {
            stampCreate = getService().clearStamp(apiVersion, appUid, addedWidgetId, id, sessionId, body);
        } else {
            stampCreate = getService().createStamp(apiVersion, appUid, addedWidgetId, id, sessionId, body);
        }
        RealmStampItem serverStamp = stampCreate.getStampData();
        Realm realm = Realm.getDefaultInstance();
        // The correlation is written before the stamp item, each in its own transaction.
        updateServerCorrelation(realm, serverStamp, startRequestTime);
        updateStampItem(realm, serverStamp, addedWidgetId);
        realm.close();
        return stampCreate;
    }

    public static void updateStampItem(Realm realm, RealmStampItem serverStamp, long addedWidgetId) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The first stamp stored for this gadget is removed, with deleteCascade before the
                // object itself, so the server copy takes its place.
                RealmStampItem stampItem = realm.where(RealmStampItem.class).equalTo("gadgetId",  addedWidgetId).findFirst();
                if(stampItem != null) {
                    stampItem.deleteCascade();
                    stampItem.deleteFromRealm();
                }
                // The gadget id is put on the server object before insertion, so the query above
                // finds this stamp on the next update.
                serverStamp.setGadgetId(addedWidgetId);
                realm.insertOrUpdate(serverStamp);
            }
        });
    }

    public static void updateServerCorrelation(Realm realm, RealmStampItem serverStamp, long startRequestTime) {
        // create runs outside the transaction and may return null; in that case the transaction
        // writes nothing.
        final ServerCorrelation serverCorrelation = ServerCorrelation.create(serverStamp, startRequestTime);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if(serverCorrelation != null) {
                    realm.insertOrUpdate(serverCorrelation);
                }
            }
        });
    }
}
