/*
 * Fetches the signed-in user's profile and, when one comes back, saves it through
 * RealmUser.updateUser before returning it. A null response is returned without being saved.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class LoginShowProfileRequest extends RetrofitSpiceRequest<RealmUser, LannorenApi> {

    private Context context;
    private String apiVersion;
    private String appUid;

    public LoginShowProfileRequest(Context context) {
        super(RealmUser.class, LannorenApi.class);
        this.apiVersion = context.getString(R.string.api_version);
        this.appUid = context.getString(R.string.api_key);
        this.context = context;
    }

    @Override
    public RealmUser loadDataFromNetwork() throws Exception {
        // No retry policy is set here, so the RoboSpice default applies, unlike in the sign-up and
        // update requests.
        RealmUser loginUserItem = getService().getLoginUserItem(apiVersion, appUid);
        if (loginUserItem != null) {
            RealmUser.updateUser(loginUserItem);
        }
        return loginUserItem;
    }

}
