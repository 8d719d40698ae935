/*
 * Creates an information item on the server, or updates it when the second constructor supplied an
 * item id. It then optionally uploads a photo for that item and writes the server's final copy
 * into the default Realm. The steps run in a fixed order because the photo upload needs the id of
 * the item the first call produced. The object returned by the last server call is both the one
 * stored and the one handed back.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.utils.FilenameUtils;
import com.google.gson.JsonObject;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import io.realm.Realm;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;

public class InfoCreateUpdateItemRequest extends RetrofitSpiceRequest<RealmInformationItem, LannorenApi> {

    private Context context;
    private JsonObject body;
    private String imagePath;
    /**
     * Id of the added gadget that owns the item. It is sent on every call and stamped onto the
     * stored item.
     */
    private long addedGadgetId;
    private long itemId;
    private boolean isEdit;
    private String apiVersion;
    private String appUid;

    public InfoCreateUpdateItemRequest(Context context, long addedGadgetId, JsonObject body, String imagePath) {
        super(RealmInformationItem.class, LannorenApi.class);
        this.context = context;
        this.apiVersion = context.getString(R.string.api_version);
        this.appUid = context.getString(R.string.api_key);
        this.addedGadgetId = addedGadgetId;
        this.body = body;
        this.imagePath = imagePath;
    }

    /**
     * Edit mode: itemId and isEdit are set here, while the short constructor leaves them at 0 and
     * false.
     */
    public InfoCreateUpdateItemRequest(Context context, long addedGadgetId, JsonObject body, String imagePath, long itemId) {
        this(context, addedGadgetId, body, imagePath);
        this.itemId = itemId;
        this.isEdit = true;
    }

    @Override
    public RealmInformationItem loadDataFromNetwork() throws Exception {

        // With no retry policy, a failed create or update is not sent again.
        setRetryPolicy(null);

        RealmInformationItem realmInformationItem;

        if (isEdit) {
            realmInformationItem = getService().updateInformationItem(apiVersion, appUid, addedGadgetId, itemId, body);
        } else {

            realmInformationItem = getService().createInformationItem(apiVersion, appUid, addedGadgetId, body);
        }
        // Without an image path, the create or update result is stored as is. Otherwise the
        // upload's response replaces it.
        if (!TextUtils.isEmpty(imagePath)) {
            MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();
            File file = new File(imagePath);
            String fileExt = FilenameUtils.getExtension(file.getName());
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt);
            // When the platform map knows no type for the extension, jpg falls back to image/jpeg
            // and every other extension to image/png.
            if (TextUtils.isEmpty(mimeType)) {
                if ("jpg".equals(fileExt)) {
                    mimeType = "image/jpeg";
                } else {
                    mimeType = "image/png";
                }
            }
            multipartTypedOutput.addPart("widget_information_data[photo]", new TypedFile(mimeType, file));
            // a newly created item has no itemId yet, so its photo goes to the id returned by the server
            realmInformationItem = getService().updateInformationItemImage(apiVersion, appUid, addedGadgetId, isEdit ? itemId : realmInformationItem.getId(), multipartTypedOutput);
        }
        realmInformationItem.setGadgetId(addedGadgetId);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // If a row with the same id already exists, its locally held distance is copied onto the
        // new object before the old row is removed with deleteCascade.
        RealmInformationItem old = realm.where(RealmInformationItem.class).equalTo("id", realmInformationItem.getId()).findFirst();
        if (old != null) {
            realmInformationItem.setDistance(old.getDistance());
            old.deleteCascade();
        }
        realm.insertOrUpdate(realmInformationItem);
        realm.commitTransaction();
        // The transaction is committed before the instance is closed. The returned object stays
        // the unmanaged one built from the response, since insertOrUpdate does not attach it.
        realm.close();

        return realmInformationItem;
    }
}
