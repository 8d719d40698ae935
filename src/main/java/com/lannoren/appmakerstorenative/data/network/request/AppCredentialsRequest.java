/*
 * Fetches the app's third-party credentials on the request's worker thread. It saves the Facebook
 * app id through CredentialsManager before the result reaches any listener.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.AppCredentials;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.managers.CredentialsManager;

/**
 * Loads the app's third-party credentials and stores the Facebook app id for FacebookManager.
 */
public class AppCredentialsRequest extends BaseRetrofitSpiceRequest<AppCredentials> {

    private Context context;

    public AppCredentialsRequest(Context context) {
        super(context, AppCredentials.class);
        // The application context is kept so the request never holds on to the calling activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public AppCredentials loadDataFromNetwork() throws Exception {
        AppCredentials appCredentials = getService().getAppCredentials(getApiVersion(), getAppUid());
        // Saving happens inside the load, so the id is stored even if no listener is still waiting
        // for the result.
        CredentialsManager.saveFacebookAppId(context, appCredentials.getFacebookAppId());
        return appCredentials;
    }
}
