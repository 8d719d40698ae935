/*
 * Loads an app's content on a RoboSpice worker thread. It fetches the app status, tries to attach
 * publish data to it, and then fetches the content, sending a device session id when no user is
 * logged in. The content and status are saved together to the default Realm through
 * RealmContentManager before the content is returned to the listener.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.app.Activity;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.realm.AppPublishData;
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.managers.RealmContentManager;
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import io.realm.Realm;

import retrofit.RetrofitError;

public class AppContentRequest extends RetrofitSpiceRequest<RealmAppContent, LannorenApi> {
    private String apiVersion;
    /**
     * The activity is used again only to build the android id for anonymous users.
     */
    private Activity context;
    private String appUid;

    public AppContentRequest(Activity context) {
        super(RealmAppContent.class, LannorenApi.class);
        this.context = context;
        // Both resource strings are read once here, so the network step does not need resources.
        apiVersion = context.getString(R.string.api_version);
        appUid = context.getString(R.string.api_key);
    }

    @Override
    public RealmAppContent loadDataFromNetwork() {
        String sessionId = null;
        // With no retry policy, a failure is reported to the listener at once instead of being
        // retried.
        setRetryPolicy(null);
        RealmAppStatus appStatusSettings = getService().getAppStatusRequest(apiVersion, appUid);
        // Publish data is optional: a RetrofitError here is only logged and loading goes on. A
        // failure of the status call above ends the whole request.
        try {
            AppPublishData appPublishData = getService().getAppPublishData(apiVersion, appUid);
            appStatusSettings.setAppPublishData(appPublishData);
        } catch (RetrofitError retrofitError) {
            retrofitError.printStackTrace();
        }
        if (!UserToken.isAuthorized()) {
            // Anonymous users are identified by the device id; for authorized users sessionId
            // stays null.
            sessionId = AndroidIdDeviceParameter.generateAndroidId(context);
        }
        RealmAppContent content = getService().getAppContent(apiVersion, appUid, sessionId);
        Realm realm = Realm.getDefaultInstance();
        // The finally block closes this thread's Realm instance even when saving throws.
        try {
            RealmContentManager contentManager = RealmContentManager.getInstance();
            contentManager.initAppContent(realm, content, appStatusSettings); //save in db
        } finally {
            realm.close();
        }
        return content;
    }
}
