/*
 * Creates or updates an events item, optionally uploads its photo, and stores the result in the
 * default Realm. An itemId above zero selects the update call. A non-empty image path triggers a
 * second multipart call, and its response replaces the item. The final item is tagged with the
 * gadget id and replaces any stored item with the same id.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.utils.FilenameUtils;
import com.google.gson.JsonObject;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import io.realm.Realm;

import java.io.File;

import retrofit.RetrofitError;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;

public class EventsCreateUpdateItemRequest extends RetrofitSpiceRequest<RealmEventsItem, LannorenApi> {

    private long addedGadgetId;
    private long itemId;
    private JsonObject body;
    private boolean isEdit;
    private String apiVersion;
    private String appUid;
    private String imagePath;

    public EventsCreateUpdateItemRequest(Context context, long addedGadgetId, JsonObject body, String imagePath, long itemId) {
        super(RealmEventsItem.class, LannorenApi.class);
        apiVersion = context.getString(R.string.api_version);
        appUid = context.getString(R.string.api_key);
        this.addedGadgetId = addedGadgetId;
        this.body = body;
        this.imagePath = imagePath;
        this.itemId = itemId;
        // For example, itemId 0 or -1 creates a new item, while 42 updates item 42.
        this.isEdit = itemId > 0;
    }

    @Override
    public RealmEventsItem loadDataFromNetwork() throws Exception {
        setRetryPolicy(null);
        RealmEventsItem item;
        if (isEdit) {
            item = getService().updateEventsItem(apiVersion, appUid, addedGadgetId, itemId, body);
        } else {
            item = getService().createEventsItem(apiVersion, appUid, addedGadgetId, body);
        }

        if (!TextUtils.isEmpty(imagePath)) {
            MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();
            File imageFile = new File(imagePath);
            String extension = FilenameUtils.getExtension(imageFile.getName());
            // The MIME type comes from the platform table. When there is no match, the extension
            // "jpg" gives image/jpeg and anything else, including no extension, gives image/png.
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (TextUtils.isEmpty(mime)) {
                if("jpg".equals(extension)){
                    mime = "image/jpeg";
                }else{
                    mime = "image/png";
                }
            }
            // The photo goes in a single part named widget_guestlist_data[photo].
            multipartTypedOutput.addPart("widget_guestlist_data[photo]", new TypedFile(mime, imageFile));
            // If the upload fails, the error is only logged and the item from the first call is
            // saved without the new photo.
            try {
                // The id from the first response is used, so a newly created item gets its photo
                // too.
                item = getService().updateEventsItemImage(apiVersion, appUid, addedGadgetId, item.getId(), multipartTypedOutput);
            } catch (RetrofitError error) {
                error.printStackTrace();
            }
        }

        // The gadget id is set after the last response, so it is on whichever object is saved.
        item.setGadgetId(addedGadgetId);

        Realm realm = Realm.getDefaultInstance();
        // Removing the stored copy's related objects and writing the fresh item happen in one
        // transaction, so either both are saved or neither is.
        realm.beginTransaction();
        RealmEventsItem savedItem = realm.where(RealmEventsItem.class).equalTo("id",  item.getId()).findFirst();
        if(savedItem != null) {
            savedItem.deleteCascade();
        }
        realm.insertOrUpdate(item);
        realm.commitTransaction();
        realm.close();
        return item;
    }
}
