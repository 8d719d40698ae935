// Stand-in for the Facebook SDK's LoginManager: a login yields the local test account's token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.LocalTestAccount;

import java.util.Collection;

public class LoginManager {

    private static LoginManager sInstance;

    public static synchronized LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        logIn();
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn();
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    // The token arrives on the main thread after the call returns, as after the SDK's login screen.
    private void logIn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AccessToken.setCurrentAccessToken(new AccessToken(LocalTestAccount.TOKEN,
                        FacebookSdk.getApplicationId(), LocalTestAccount.USER_ID));
            }
        });
    }
}
