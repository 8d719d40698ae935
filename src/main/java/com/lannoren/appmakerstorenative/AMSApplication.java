/*
 * Sets up process-wide state when the app process starts. Realm is initialised first, then the
 * user token module, then the app content settings, and last the notification channels. Activities
 * read their theme and colors from those settings, and the gadget update notification is posted on
 * one of those channels.
 */
package com.lannoren.appmakerstorenative;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.multidex.MultiDexApplication;
import android.util.Base64;
import android.util.Log;

import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.LauncherUtils;

import java.security.MessageDigest;

public class AMSApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RealmUtils.initRealm(this);

        // init User module for this application
        UserToken.init();

        // This runs in Application.onCreate, before any activity is created.
        // BaseGadgetActivity.applyTheme relies on AppContentSettings already being initialised at
        // that point.
        initAppContent();
        LauncherUtils.createNotificationChannels(this);
    }

    /**
     * Initialize different app attributes, such as:
     * 1. primary and accent color
     * 2. background colors and so on
     */
    private void initAppContent() {
        AppContentSettings.getInstance().init();
    }

    // Logs the Base64 SHA hash of each app signature
    private void showHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Each signing certificate gets its own digest. MessageDigest "SHA" is SHA-1, and
            // Base64.DEFAULT adds a trailing newline to the encoded string. Both the package name
            // and the hash are logged at error level.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.e("package", getPackageName());
                Log.e("hash_key", keyHash);
            }
        }
        catch(Exception e) {
            // Any failure, such as an unknown package or algorithm, is only printed, and nothing
            // is logged for the hash.
            e.printStackTrace();
        }

    }
}
