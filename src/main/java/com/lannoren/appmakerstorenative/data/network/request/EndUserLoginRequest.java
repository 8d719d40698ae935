/*
 * Passes the login model to the service's login call and returns the token response as is; nothing
 * is saved here.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.LoginUserTokenResponse;
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;

/**
 * Logs in with login and password or with a social identity; the caller stores the token.
 */
public class EndUserLoginRequest extends BaseRetrofitSpiceRequest<LoginUserTokenResponse> {

    /**
     * Passed to endUserLogin exactly as the caller built it.
     */
    private LoginModel loginModel;

    public EndUserLoginRequest(Context context, LoginModel loginModel) {
        super(context, LoginUserTokenResponse.class);
        this.loginModel = loginModel;
    }

    @Override
    public LoginUserTokenResponse loadDataFromNetwork() throws Exception {
        // Retries are off, so a failed login reaches the caller at once instead of being sent
        // again.
        setRetryPolicy(null);
        return getService().endUserLogin(getApiVersion(), getAppUid(), loginModel);
    }
}
