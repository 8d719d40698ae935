/*
 * Registers a new end user, stores the token the server returns, then loads the profile so it can
 * be saved and returned. Only the sign-up call can fail the request.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.LoginUserTokenResponse;
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;

import retrofit.RetrofitError;

public class SignUpRequest extends BaseRetrofitSpiceRequest<RealmUser> {

    private SignUpModel signUpModel;

    public SignUpRequest(Context context, SignUpModel signUpModel) {
        super(context, RealmUser.class);
        this.signUpModel = signUpModel;
    }

    @Override
    public RealmUser loadDataFromNetwork() throws Exception {
        setRetryPolicy(null);
        LoginUserTokenResponse loginUserTokenResponse = getService()
                .endUserSignUp(getApiVersion(), getAppUid(), signUpModel);
        // If the sign-up response is null, this line throws and no token is stored.
        UserToken.saveUserToken(loginUserTokenResponse.getToken());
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
