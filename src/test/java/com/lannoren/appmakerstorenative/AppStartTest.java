/*
 * Robolectric tests of what the app keeps across a start: the notification channels the
 * application creates, the user token read back from the user Realm, the app content stored once
 * and read by fresh settings, and which finished gadgets are listed and which need a server
 * update. Tests write through the app's own managers into the default and user Realms. After each
 * test, clearStores deletes every stored gadget and token, so they cannot carry over into the next
 * test. Gadget and status objects come from JSON through GSON, as server data would.
 */
package com.lannoren.appmakerstorenative;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lannoren.appmakerstorenative.data.network.GadgetDeserializer;
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.WidgetUpdates;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.managers.RealmContentManager;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.LauncherUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * RealmGadget JSON goes through GadgetDeserializer; every other type uses Gson's default field
     * mapping.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(RealmGadget.class, new GadgetDeserializer()).create();

    @After
    public void clearStores() {
        // Each Realm instance is closed after its delete transaction; stored app content is not
        // deleted here.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(RealmGadget.class));
        realm.close();
        Realm userRealm = RealmUtils.getUserRealm();
        userRealm.executeTransaction(r -> r.delete(UserToken.class));
        userRealm.close();
    }

    @Test
    public void applicationStartCreatesNotificationChannels() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AMSApplication);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel(LauncherUtils.AMS_NOTIFICATION_CHANNEL));
        assertNotNull(nm.getNotificationChannel(LauncherUtils.AMS_MUTED_NOTIFICATION_CHANNEL));
        assertNotNull(nm.getNotificationChannel(LauncherUtils.GADGETS_UPDATE_CHANNEL));
    }

    @Test
    public void savedUserTokenIsLoadedOnNextStartAndClearedOneIsGone() {
        UserToken.saveUserToken("token-1");
        // Nulling the in-memory token before init() makes init() read it from storage, as a new
        // process would.
        UserToken.setStaticToken(null);
        UserToken.init();
        assertTrue(UserToken.isAuthorized());
        assertEquals("token-1", UserToken.getStaticToken());

        Realm userRealm = RealmUtils.getUserRealm();
        userRealm.executeTransaction(r -> r.delete(UserToken.class));
        userRealm.close();
        // With the stored row gone and the memory copy nulled, init() finds nothing, so the user
        // is not authorized.
        UserToken.setStaticToken(null);
        UserToken.init();
        assertFalse(UserToken.isAuthorized());
    }

    @Test
    public void storedContentIsReadyWithItsThemeAfterNewInit() {
        RealmAppStatus status = GSON.fromJson("{\"can_register\":true}", RealmAppStatus.class);
        RealmAppContent content = GSON.fromJson("{\"main_background_color\":\"112233\","
                + "\"background_color\":\"ffffff\",\"mobile_theme\":\"hong_kong\",\"font\":\"Verdana\"}",
                RealmAppContent.class);
        Realm realm = Realm.getDefaultInstance();
        RealmContentManager.getInstance().initAppContent(realm, content, status);
        // stored once only, even after a second load
        RealmContentManager.getInstance().initAppContent(realm, content, status);
        // A count of 1 after two calls shows that initAppContent replaces the stored content
        // rather than adding a second row.
        assertEquals(1, realm.where(RealmAppContent.class).count());
        realm.close();

        // Drops the settings singleton, so the values below come only from what init() reads back
        // from the Realm.
        AppContentSettings settings = newStartSettings();
        assertTrue(settings.isContentReady());
        assertEquals("hong_kong", settings.getMobileTheme());
        // colours are derived on the first theme lookup, as the activities do it
        assertEquals(R.style.AppTheme_TranslucentActionBar, settings.getCurrentTheme());
        // The stored "112233" reads back as 0xff112233: the hex colour with a fully opaque alpha
        // byte.
        assertEquals(0xff112233, settings.getMainBackgroundColor());
    }

    @Test
    public void finishedTopLevelGadgetsComeSortedAndListenersFireAfterCommit() {
        Realm realm = Realm.getDefaultInstance();
        RealmContentManager manager = RealmContentManager.getInstance();
        // Gadget 4 is a sub-gadget, which the query excludes. Only two results remain, so gadget
        // 3, with an unknown key, is not stored as finished.
        manager.addGadgetToRealm(realm, gadget(1, "information", 2, false));
        manager.addGadgetToRealm(realm, gadget(2, "events", 1, false));
        manager.addGadgetToRealm(realm, gadget(3, "no_such_gadget", 0, false));
        manager.addGadgetToRealm(realm, gadget(4, "stamp", 3, true));

        RealmResults<RealmGadget> shown = realm.where(RealmGadget.class).equalTo("isSub", false)
                .equalTo("isFinished", true).findAllSortedAsync("position");
        final List<Integer> sizes = new ArrayList<>();
        shown.addChangeListener(new RealmChangeListener<RealmResults<RealmGadget>>() {
            @Override
            public void onChange(RealmResults<RealmGadget> results) {
                sizes.add(results.size());
            }
        });
        // The async query and its first change delivery run on the main looper, so it must idle
        // before size() is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, shown.size());
        // The results are sorted by position: gadget 2 (position 1) comes before gadget 1
        // (position 2).
        assertEquals(2, shown.get(0).getId());
        assertEquals(1, shown.get(1).getId());

        // the server list drops gadget 2 and has a newer gadget 1
        RealmAppStatus status = GSON.fromJson("{\"widget_updates\":[{\"id\":1,\"updated_at\":5},"
                + "{\"id\":3,\"updated_at\":0},{\"id\":4,\"updated_at\":0}]}", RealmAppStatus.class);
        // Gadget 1 is at updated_at 5, newer than its stored copy; gadget 2 is missing from the
        // list; gadgets 3 and 4 are at 0.
        Set<WidgetUpdates> toUpdate = manager.getWidgetUpdates(realm, status);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, toUpdate.size());
        assertEquals(1, toUpdate.iterator().next().getId());
        // Gadget 2 was deleted because the server list dropped it, so one row is left; the
        // listener fired twice, first with 2, then with 1 after the commit.
        assertEquals(1, shown.size());
        assertEquals(2, sizes.size());
        realm.close();
    }

    /** The settings as a new process start makes them: a fresh singleton that runs init(). */
    private static AppContentSettings newStartSettings() {
        try {
            // Clears the private static mInstance by reflection, so getInstance() builds a new
            // object. A renamed field fails the test with an AssertionError.
            java.lang.reflect.Field instance = AppContentSettings.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppContentSettings settings = AppContentSettings.getInstance();
        settings.init();
        return settings;
    }

    private static RealmGadget gadget(long id, String key, int position, boolean sub) {
        // The key is put into the JSON as given; items is always an empty list.
        return GSON.fromJson("{\"id\":" + id + ",\"key\":\"" + key + "\",\"position\":" + position
                + ",\"is_sub\":" + sub + ",\"items\":[]}", RealmGadget.class);
    }
}
