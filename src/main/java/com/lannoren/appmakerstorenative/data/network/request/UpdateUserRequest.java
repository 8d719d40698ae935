/*
 * Sends the edited user details, then reloads and stores the profile the same way sign-up does,
 * but saves no token. The update call's response is not used. Only the profile fetch decides the
 * result, and a failed fetch gives null instead of an error.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;

import retrofit.RetrofitError;

public class UpdateUserRequest extends BaseRetrofitSpiceRequest<RealmUser> {

    private SignUpModel signUpModel;

    public UpdateUserRequest(Context context, SignUpModel signUpModel) {
        super(context, RealmUser.class);
        this.signUpModel = signUpModel;
    }

    @Override
    public RealmUser loadDataFromNetwork() throws Exception {
        setRetryPolicy(null);
        // A failure here throws and skips the profile reload.
        getService().endUserUpdate(getApiVersion(), getAppUid(), signUpModel);
        RealmUser realmUser = null;
        try {
            realmUser = getService().getLoginUserItem(getApiVersion(), getAppUid());
            if (realmUser != null) {
                RealmUser.updateUser(realmUser);
            }
        } catch (RetrofitError error) {
            error.printStackTrace();
        }
        return realmUser;
    }
}
