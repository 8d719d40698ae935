package com.lannoren.appmakerstorenative.data.realm;

import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.List;

/**
 * The app's status: access rules, sign-up fields, footer and sharing texts, and the update time
 * of each gadget. A single row is kept.
 */
public class RealmAppStatus extends RealmObject {
    // the app requires a login
    private boolean protection;
    @SerializedName("can_register")
    private boolean canRegister;
    @SerializedName("powered_by_ams")
    private boolean poweredByAms;
    // logo shown instead of the powered-by text
    @SerializedName("powered_by_url")
    private String poweredByUrl;
    @SerializedName("search_in_app_available")
    private boolean searchInAppAvailable;
    @SerializedName("sharing_text")
    private String sharingText;
    @SerializedName("privacy_policy_text")
    private String privacyPolicyText;
    @SerializedName("custom_fields")
    private RealmList<EndUserCustomField> customFields;
    @SerializedName("end_user_fields")
    private RealmList<EndUserField> endUserFields;
    @SerializedName("widget_updates")
    private RealmList<WidgetUpdates> widgetUpdates;
    @SerializedName("app_publish_data")
    private AppPublishData appPublishData;

    // cached detached copy of the stored status
    @Ignore
    private static RealmAppStatus sInstance;

    /**
     * Null while no status has been stored yet; the realm is asked again on the next call then.
     */
    public static RealmAppStatus getInstance() {
        if (sInstance == null) {
            Realm realm = Realm.getDefaultInstance();
            RealmAppStatus status = realm.where(RealmAppStatus.class).findFirst();
            if (status != null) sInstance = realm.copyFromRealm(status);
            realm.close();
        }
        return sInstance;
    }

    /**
     * Replaces the cached status with the one just stored.
     */
    public static void update(RealmAppStatus status) {
        sInstance = status;
    }

    public boolean isProtection() {
        return protection;
    }

    public boolean getCanRegister() {
        return canRegister;
    }

    public boolean isPoweredByAms() {
        return poweredByAms;
    }

    public String getPoweredByUrl() {
        return poweredByUrl;
    }

    public boolean isSearchInAppAvailable() {
        return searchInAppAvailable;
    }

    public String getSharingText() {
        return sharingText;
    }

    public String getPrivacyPolicyText() {
        return privacyPolicyText;
    }

    public List<EndUserCustomField> getCustomFields() {
        return customFields;
    }

    public List<EndUserField> getEndUserFields() {
        return endUserFields;
    }

    public List<WidgetUpdates> getWidgetUpdates() {
        return widgetUpdates;
    }

    public void setAppPublishData(AppPublishData appPublishData) {
        this.appPublishData = appPublishData;
    }

    /**
     * Deletes the status with everything it owns. Must be called inside a write transaction on a
     * managed instance.
     */
    public void cascadeDelete() {
        if (customFields != null) customFields.deleteAllFromRealm();
        if (endUserFields != null) endUserFields.deleteAllFromRealm();
        if (widgetUpdates != null) widgetUpdates.deleteAllFromRealm();
        RealmUtils.deleteNotNull(appPublishData);
        deleteFromRealm();
    }
}
