/*
 * Starts a profile request on a SpiceManager supplied by the caller and reports the outcome only
 * to the log. The activity and manager are fixed at construction and used on each
 * updateUserFromServer call. Nothing is returned to the caller, so any effect of a refresh comes
 * from the request itself.
 */
package com.lannoren.appmakerstorenative.fragments.login;

import android.app.Activity;

import com.lannoren.appmakerstorenative.data.network.request.LoginShowProfileRequest;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.utils.TagLog;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Refreshes the stored profile of the signed-in user in the background; failures are only logged.
 */
public class LoginUpdateUserInfo {

    /**
     * Passed to LoginShowProfileRequest as its context on every call.
     */
    private final Activity mActivity;
    private final SpiceManager mSpiceManager;

    public LoginUpdateUserInfo(Activity activity, SpiceManager spiceManager) {
        mActivity = activity;
        mSpiceManager = spiceManager;
    }

    public void updateUserFromServer() {
        // The request itself stores the user (RealmUser.updateUser).
        mSpiceManager.execute(new LoginShowProfileRequest(mActivity), new RequestListener<RealmUser>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                TagLog.e(LoginUpdateUserInfo.this, "Profile update failed: " + spiceException.getMessage());
            }

            @Override
            public void onRequestSuccess(RealmUser realmUser) {
                TagLog.i(LoginUpdateUserInfo.this, "Profile updated");
            }
        });
    }
}
