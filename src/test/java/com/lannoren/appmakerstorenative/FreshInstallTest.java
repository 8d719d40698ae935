package com.lannoren.appmakerstorenative;

import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.server.StandInServer;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Each test starts as after a first install, against the stand-in back end with its demo data, on a
 * tall screen that keeps every tile on it; its screens are closed after it, even after a failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public abstract class FreshInstallTest {

    protected StandInServer mServer;
    protected AppHost mHost;

    @Before
    public void freshInstall() {
        clearApp();
        mServer = AppHost.server();
        mServer.reset();
        mHost = new AppHost();
    }

    @After
    public void tearDown() {
        mHost.close();
        clearApp();
        mServer.reset();
    }

    /** Logs in as the demo user mei from the home screen's Profile, which comes back to the home screen. */
    protected void logInAsMei() {
        mHost.tap("Profile");
        mHost.type("editTextLogin", "mei");
        mHost.type("editTextPassword", "dimsum88");
        mHost.tap("Log in");
        mHost.waitFor("home", () -> mHost.current() instanceof MainActivity);
    }

    /** As after a first install: empty stores and no content, status, token or user in memory. */
    static void clearApp() {
        Realm.deleteRealm(new RealmConfiguration.Builder().name("default.realm").build());
        Realm.deleteRealm(new RealmConfiguration.Builder().name("user.realm").build());
        UserToken.setStaticToken(null);
        RealmAppStatus.update(null);
        ReflectionHelpers.setStaticField(AppContentSettings.class, "mInstance", null);
        ReflectionHelpers.setStaticField(RealmUser.class, "sUser", null);
        ShadowToast.reset();
    }
}
