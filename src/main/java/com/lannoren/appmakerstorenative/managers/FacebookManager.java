/*
 * Wraps Facebook login. The constructor picks the stored per-app id, falling back to the built-in
 * domain id, and only with a non-empty id sets up the SDK and a CallbackManager. The host screen
 * must pass its activity results to deliverActivityResult for the login to complete. startTracking
 * starts the token tracker before it opens the login. The static helpers work on the current
 * access token with no instance needed.
 */
package com.lannoren.appmakerstorenative.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;

import java.util.Arrays;

/**
 * Facebook login for the app's Facebook app id; the SDK is set up only when an id is known.
 */
public class FacebookManager {

    /**
     * Null or empty means no id is known; hasActiveAppId tests exactly that.
     */
    private final String mAppId;
    private CallbackManager mCallbackManager;

    public FacebookManager(Activity activity) {
        String appId = CredentialsManager.getFacebookAppId(activity);
        // isEmpty covers both null and the empty string, so either falls back to the built-in id.
        if (TextUtils.isEmpty(appId)) {
            appId = CredentialsManager.getDomainFacebookAppId(activity);
        }
        mAppId = appId;
        if (hasActiveAppId()) {
            FacebookSdk.setApplicationId(mAppId);
            FacebookSdk.sdkInitialize(activity.getApplicationContext());
            // Stays null when no id is known, which deliverActivityResult checks before
            // forwarding.
            mCallbackManager = CallbackManager.Factory.create();
        }
    }

    public boolean hasActiveAppId() {
        return !TextUtils.isEmpty(mAppId);
    }

    public void deliverActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Starts the login; the tracker hears of the new access token.
     */
    public void startTracking(Fragment fragment, AccessTokenTracker tracker) {
        // Starting is skipped if the tracker already runs, so one tracker can be reused across
        // several login attempts.
        if (!tracker.isTracking()) {
            tracker.startTracking();
        }
        // Asks for the profile and email read permissions that the fields requested in getUserInfo
        // rely on.
        LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList("public_profile", "email"));
    }

    public static void logout(Context context) {
        // Initialises the SDK here as well, because logout can be called without constructing a
        // FacebookManager.
        FacebookSdk.sdkInitialize(context);
        LoginManager.getInstance().logOut();
    }

    public static void getUserInfo(GraphRequest.GraphJSONObjectCallback callback) {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), callback);
        Bundle parameters = new Bundle();
        // Restricts the reply to these four fields of the current user.
        parameters.putString("fields", "first_name,last_name,email,gender");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public static String getUserPictureURL() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        // Uses "me" as the path segment when no token exists; with a token for user id 42, the
        // segment is 42.
        return "https://graph.facebook.com/" + (token != null ? token.getUserId() : "me") + "/picture?type=large";
    }
}
