/*
 * Tests the app's start on a fresh install: loading the content and gadgets, protection, errors
 * and the blocked lock, theme-driven layouts, the filtering and order of home tiles, login and
 * logout, and links and intents from the home screen. Most tests call start, which launches
 * MainActivity and waits until homeTitles reads at least one visible tile. They then tap through
 * the host, or change the server's JSON before launching. Tests that need a second start close the
 * host and relaunch, and the theme loop also clears the stores and resets the server on each pass.
 * homeTitles reads the tile titles straight from the RecyclerView's laid-out children.
 */
package com.lannoren.appmakerstorenative;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.share.widget.LikeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterHongKong;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterLondon;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterMonteCarlo;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterNewYork;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterSydney;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.fragments.login.LoginFragment;
import com.lannoren.appmakerstorenative.fragments.login.LoginSignUpFragment;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayActivity;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.lannoren.appmakerstorenative.server.StandInServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.*;

/**
 * Issue 4, the start: MainActivity loads the demo app from the stand-in back end, shows its home
 * screen and opens the gadget screens. A tall screen keeps every tile on it.
 */
public class HomeScreenTest extends FreshInstallTest {

    /**
     * Prefixes the gadget fragment class names compared below, such as events.EventsMainFragment.
     */
    private static final String PKG = "com.lannoren.appmakerstorenative.gadgets.";
    /** The seed's gadgets that have a screen in this build, in the server's order. */
    private static final List<String> HOME = Arrays.asList(
            "Noodle Bar", "Gift Shop", "City Guide", "Events", "Stamp Card", "Places", "Spa Booking", "Feedback", "Videos");

    /**
     * On first start the server's theme is not set, so the Hong Kong list adapter is expected.
     */
    @Test
    public void firstStartShowsTheServersGadgetsInItsTheme() {
        MainActivity main = start();

        assertEquals(HOME, homeTitles(main));
        assertTrue(gadgetList(main).getAdapter() instanceof GadgetListAdapterHongKong);
        // android.R.id.background must have a drawable set from the app's background.
        assertNotNull(main.findViewById(android.R.id.background).getBackground());
        // Both the app content and at least gadget 101 must have been fetched from the server.
        assertNotNull(mServer.lastReceived("GET", "/content"));
        assertNotNull(mServer.lastReceived("GET", "/gadgets/101"));
        // the Book now panel has the app's light background colour, so its text is black
        TextView bookNow = (TextView) ((ViewGroup) main.findViewById(R.id.bookingPopup)).getChildAt(0);
        assertEquals("Book now", bookNow.getText().toString());
        // The panel's text colour is chosen from its background, so a light background gives black
        // text.
        assertEquals(Color.BLACK, bookNow.getCurrentTextColor());
    }

    @Test
    public void protectedAppAsksForLoginBeforeTheHomeScreen() {
        // Setting protection on the server's status makes the app open the login screen instead of
        // the home list.
        status().addProperty("protection", true);

        MainActivity main = launch();
        mHost.waitFor("login screen", () -> container(main) instanceof LoginFragment);

        // No tile title may show while login is required.
        assertFalse(mHost.screenText().contains("Noodle Bar"));
    }

    @Test
    public void loadFailureShowsTheServersMessageOrAGeneralOne() {
        // The changed uid makes the server answer with an error whose message is shown as is in a
        // toast.
        mServer.data().getAsJsonObject("app").addProperty("uid", "another-app");
        launch();
        mHost.waitFor("error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No app demo-hong-kong", ShadowToast.getTextOfLatestToast());
        // Closing the screens, resetting the server and clearing the toast lets the second case
        // start from a clean state within the same test.
        mHost.close();
        mServer.reset();
        ShadowToast.reset();

        // an answer that is not content at all, and so no error body either
        mServer.data().add("content", new JsonPrimitive("maintenance"));
        launch();
        mHost.waitFor("error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        // The content is replaced by a bare string, so there is no error message to show and the
        // general request-error text is used instead.
        assertEquals(mHost.current().getString(R.string.error_request_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockedAppIsLockedOnFirstInstallAndUnlockedByTheNextGoodLoad() {
        // A blocked answer on first install leaves no cached content, so the lock screen is shown
        // and no tiles appear.
        mServer.setBlocked(true);
        MainActivity main = launch();
        String locked = main.getString(R.string.app_locked);
        mHost.waitFor("lock screen", () -> mHost.screenText().contains(locked));
        assertFalse(mHost.screenText().contains("Noodle Bar"));

        // the next start, with the server answering again
        mHost.close();
        mServer.setBlocked(false);
        // After unblocking, the next start loads normally and the lock text disappears.
        MainActivity next = start();
        assertEquals(HOME, homeTitles(next));
        assertFalse(mHost.screenText().contains(locked));

        // blocked later, with the content already cached
        mHost.close();
        // Even with content cached from the good start, a blocked answer locks the app again.
        mServer.setBlocked(true);
        launch();
        mHost.waitFor("lock screen", () -> mHost.screenText().contains(locked));
        assertFalse(mHost.screenText().contains("Noodle Bar"));
    }

    @Test
    public void tappingATileOpensItsGadgetAndBackReturnsHome() {
        start();

        mHost.tap("Events");
        Activity gadget = mHost.current();
        assertTrue(gadget instanceof GadgetActivity);
        // The tile opens GadgetActivity with the events fragment in its container.
        assertEquals(PKG + "events.EventsMainFragment", container(gadget).getClass().getName());
        assertTrue(mHost.screenText().contains("Events"));

        mHost.back();
        assertTrue(mHost.current() instanceof MainActivity);
        assertEquals(HOME, homeTitles((MainActivity) mHost.current()));
    }

    @Test
    public void backgroundRefreshPicksUpChangedAndDroppedGadgets() {
        start();
        // Both edits are made while holding the data object's lock, so server code that
        // synchronizes on it sees both or neither.
        synchronized (mServer.data()) {
            mServer.gadget(103).addProperty("title", "Harbour Guide");
            mServer.data().getAsJsonArray("gadgets").remove(mServer.gadget(109)); // Videos
        }
        // Only gadget 103's updated-at time moves. The refresh should therefore fetch that gadget
        // alone.
        mServer.setGadgetUpdatedAt(103, 1767225600);
        // Clearing the recorded requests limits the checks below to the refresh.
        mServer.clearReceived();

        // back on the home screen the refresh runs again
        mHost.tap("Profile");
        // Going to Profile and back returns to the home screen, which runs the refresh again.
        mHost.back();
        MainActivity main = (MainActivity) mHost.current();
        mHost.waitFor("refreshed list", () -> homeTitles(main).contains("Harbour Guide") && !homeTitles(main).contains("Videos"));

        assertEquals(Arrays.asList("Noodle Bar", "Gift Shop", "Harbour Guide", "Events", "Stamp Card", "Places",
                "Spa Booking", "Feedback"),
                homeTitles(main));
        for (StandInServer.Received r : mServer.received()) {
            // The pattern matches the unchanged gadgets 101, 102 and 104 to 109 but not 103. For
            // example, /gadgets/105 matches and fails the test, while /gadgets/103 does not.
            assertFalse(r.toString(), r.path.matches(".*/gadgets/(10[124-9])"));
        }
        assertNotNull(mServer.lastReceived("GET", "/gadgets/103"));
    }

    @Test
    public void logoutClearsTheUserAndKeepsTheHomeScreen() {
        // mei logged in on an earlier start and chose to be remembered
        UserToken.saveUserToken("demo-user-token");
        RealmUser mei = new RealmUser();
        mei.setId(501);
        mei.setLogin("mei");
        mei.setFirstName("Mei");
        mei.setLastName("Chan");
        RealmUser.updateUser(mei);

        start();
        mHost.tap("Profile");
        assertTrue(mHost.screenText().contains("Mei Chan"));
        // The log-out button is found by its string resource, so the test follows the app's
        // wording.
        mHost.tap(mHost.current().getString(R.string.log_out));

        MainActivity main = (MainActivity) mHost.current();
        // Logout must clear the in-memory token, both user tables in the user realm, and the
        // cached user.
        assertNull(UserToken.getStaticToken());
        Realm userRealm = RealmUtils.getUserRealm();
        assertEquals(0, userRealm.where(UserToken.class).count());
        assertEquals(0, userRealm.where(RealmUser.class).count());
        userRealm.close();
        assertNull(RealmUser.getUser());
        // the gadgets are loaded again, now without the user's token
        mHost.waitFor("home list", () -> homeTitles(main).equals(HOME));
        // The gadgets reloaded after logout are requested without an Authorization header.
        assertNull(mServer.lastReceived("GET", "/gadgets/101").header("Authorization"));
    }

    @Test
    public void aTokenTheServerDroppedIsClearedOnTheNextStart() {
        // The first start caches the content, so the next launch runs with a saved session.
        start();
        mHost.close();
        // a session saved on the device that the server no longer knows
        UserToken.saveUserToken("dropped-token");
        RealmUser mei = new RealmUser();
        mei.setId(501);
        mei.setLogin("mei");
        RealmUser.updateUser(mei);

        MainActivity main = launch();
        // The server does not know the saved token, so the start logs the user out and the
        // in-memory token becomes null.
        mHost.waitFor("logout", () -> UserToken.getStaticToken() == null);

        mHost.waitFor("home list", () -> homeTitles(main).equals(HOME));
        Realm userRealm = RealmUtils.getUserRealm();
        assertEquals(0, userRealm.where(UserToken.class).count());
        userRealm.close();
        // The start asked the server whether the user exists before dropping the session.
        assertNotNull(mServer.lastReceived("GET", "/end_user/exists"));
    }

    @Test
    public void aWrongPasswordAfterAFacebookAttemptSaysSo() {
        start();
        mHost.tap("Profile");
        // the Facebook account is linked to no user here, so sign-up opens; the user backs out
        mHost.tap("Log in with Facebook");
        // An unlinked Facebook account leads to the sign-up fragment. Going back returns to the
        // login form.
        assertTrue(container(mHost.current()) instanceof LoginSignUpFragment);
        mHost.back();

        mHost.type("editTextLogin", "mei");
        mHost.type("editTextPassword", "not-her-password");
        mHost.tap("Log in");

        // A wrong password keeps the login fragment open and shows the incorrect-password toast.
        assertTrue(container(mHost.current()) instanceof LoginFragment);
        assertEquals(mHost.current().getString(R.string.login_password_is_incorrect),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSlidingMenuAndASubGadgetOpenTheirGadgets() {
        start();
        mHost.tap("Events");
        // A drag from the right edge opens the sliding menu, whose entries name gadgets.
        mHost.dragFromRightEdge();
        mHost.tap("Places");
        assertEquals(PKG + "poi.PoiMainFragment", container(mHost.current()).getClass().getName());
        mHost.back();
        assertTrue(mHost.current() instanceof MainActivity);

        // City Guide's Sights holds two sub-gadgets
        mHost.tap("City Guide");
        mHost.tap("Sights");
        assertTrue(mHost.screenText().contains("Harbour Videos"));
        // The sub-gadget opens the places fragment under its own title.
        mHost.tap("Viewpoints");
        assertEquals(PKG + "poi.PoiMainFragment", container(mHost.current()).getClass().getName());
        assertTrue(mHost.screenText().contains("Viewpoints"));
    }

    @Test
    public void theServersThemeChoosesLayoutAndTiles() {
        // Each theme value maps to the adapter it should select. JSON null stands for an unset
        // theme and expects the Hong Kong adapter.
        Map<JsonElement, Class<?>> adapters = new LinkedHashMap<>();
        adapters.put(new JsonPrimitive("theme1"), GadgetListAdapterSydney.class);
        adapters.put(new JsonPrimitive("theme2"), GadgetListAdapterMonteCarlo.class);
        adapters.put(new JsonPrimitive("theme3"), GadgetListAdapterNewYork.class);
        adapters.put(new JsonPrimitive("paris"), GadgetListAdapterLondon.class);
        adapters.put(JsonNull.INSTANCE, GadgetListAdapterHongKong.class);
        for (Map.Entry<JsonElement, Class<?>> theme : adapters.entrySet()) {
            // Every pass starts as a fresh install with only mobile_theme changed, so one theme's
            // cached content cannot affect the next.
            mHost.close();
            clearApp();
            mServer.reset();
            mServer.data().getAsJsonObject("content").add("mobile_theme", theme.getKey());
            MainActivity main = start();

            // A Gson string primitive prints with its quotes, so the names compared below are
            // "\"theme3\"" and "\"theme2\"", and null prints as null.
            String name = String.valueOf(theme.getKey());
            RecyclerView list = gadgetList(main);
            assertEquals(name, theme.getValue(), list.getAdapter().getClass());
            assertEquals(name, "Noodle Bar", homeTitles(main).get(0));
            boolean newYork = name.equals("\"theme3\"");
            // Only the New York theme inflates horizont_layout.
            assertEquals(name, newYork, main.findViewById(R.id.horizont_layout) != null);
            // the tiles and the footer stay above the Book now panel
            View footer = main.findViewById(newYork ? R.id.footerContainer : R.id.rvGadgets);
            int[] footerAt = new int[2];
            int[] panelAt = new int[2];
            footer.getLocationInWindow(footerAt);
            main.findViewById(R.id.bookingPopup).getLocationInWindow(panelAt);
            // The footer's bottom minus its bottom padding must not pass the panel's top. A footer
            // ending at 1200 with 40 padding passes over a panel at 1160.
            assertTrue(name, footerAt[1] + footer.getHeight() - footer.getPaddingBottom() <= panelAt[1]);
            if (name.equals("\"theme2\"")) {
                GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
                int last = list.getAdapter().getItemCount() - 1;
                // Monte Carlo uses a two-span grid in which the first and last tiles fill a row,
                // and the second and second-last tiles take half a row each.
                assertEquals(2, grid.getSpanCount());
                assertEquals(Arrays.asList(2, 1, 1, 2), Arrays.asList(grid.getSpanSizeLookup().getSpanSize(0),
                        grid.getSpanSizeLookup().getSpanSize(1), grid.getSpanSizeLookup().getSpanSize(last - 1),
                        grid.getSpanSizeLookup().getSpanSize(last)));
            } else {
                // New York lists tiles horizontally, and the other themes vertically.
                assertEquals(name, newYork ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL,
                        ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
            }
        }
    }

    @Test
    public void eachKeyOpensItsScreenAndAnUnknownKeySaysSo() {
        Map<String, String> screens = new LinkedHashMap<>();
        // Each tile title maps to the activity class and fragment class it must open, joined by a
        // space so that one string compares both.
        screens.put("Noodle Bar", TakeAwayActivity.class.getName() + " " + PKG + "take_away.TakeAwayMainFragment");
        screens.put("Gift Shop", GadgetActivity.class.getName() + " " + PKG + "goods.GoodsMainFragment");
        screens.put("City Guide", GadgetActivity.class.getName() + " " + PKG + "information.InformationMainFragment");
        screens.put("Events", GadgetActivity.class.getName() + " " + PKG + "events.EventsMainFragment");
        screens.put("Stamp Card", GadgetActivity.class.getName() + " " + PKG + "stamp.StampMainFragment");
        screens.put("Places", GadgetActivity.class.getName() + " " + PKG + "poi.PoiMainFragment");
        screens.put("Videos", GadgetActivity.class.getName() + " " + PKG + "you_tube.YouTubeMainFragment");
        screens.put("Spa Booking", GadgetActivity.class.getName() + " " + PKG + "booking.BookingMainFragment");
        screens.put("Feedback", GadgetActivity.class.getName() + " " + PKG + "form_editor.FormEditorMainFragment");
        start();
        for (Map.Entry<String, String> screen : screens.entrySet()) {
            mHost.tap(screen.getKey());
            Activity gadget = mHost.current();
            assertEquals(screen.getKey(), screen.getValue(),
                    gadget.getClass().getName() + " " + container(gadget).getClass().getName());
            // Back must return to MainActivity after every gadget before the next tile is tapped.
            mHost.back();
            assertTrue(screen.getKey(), mHost.current() instanceof MainActivity);
        }

        // a gadget chosen from a gadget screen's menu comes back to the main screen by key and id
        ShadowToast.reset();
        // An unknown gadget key with an id sends the launch back to MainActivity, which stays open
        // and shows the not-implemented toast.
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .putExtra("gadgetKey", "no_such_gadget").putExtra("gadgetId", 199L));
        assertTrue(mHost.current() instanceof MainActivity);
        assertEquals("This gadget is not implemented yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeListsTopLevelFinishedGadgetsByPosition() {
        synchronized (mServer.data()) {
            // Position 0 puts Videos before the others in the list.
            mServer.gadget(109).addProperty("position", 0);   // Videos first
            mServer.gadget(105).addProperty("is_sub", true);  // Stamp Card lives inside another gadget
            mServer.gadget(106).addProperty("blocked", true); // Places switched off
            // Gadget 110 gets an early position, but it must still be left out because it has no
            // screen.
            mServer.gadget(110).addProperty("position", 3);   // the Like gadget has no screen
            // A null items value must not stop Events from being listed.
            mServer.gadget(104).add("items", JsonNull.INSTANCE); // Events has no items yet
        }

        MainActivity main = start();

        assertEquals(Arrays.asList("Videos", "Noodle Bar", "Gift Shop", "City Guide", "Events", "Spa Booking", "Feedback"),
                homeTitles(main));
        // a sub-gadget and a gadget without a screen are stored but not listed, a blocked one is dropped
        Realm realm = Realm.getDefaultInstance();
        // A sub-gadget is stored with isSub true, the screenless gadget is stored as not finished,
        // and the blocked gadget is not stored at all.
        assertEquals(1, realm.where(RealmGadget.class)
                .equalTo("id", 105L).equalTo("isSub", true).count());
        assertEquals(1, realm.where(RealmGadget.class)
                .equalTo("id", 110L).equalTo("isFinished", false).count());
        assertEquals(0, realm.where(RealmGadget.class)
                .equalTo("id", 106L).count());
        realm.close();
    }

    @Test
    public void aHomeScreenMadeWithTheLikeGadgetStoredShowsTheLike() {
        start();
        mHost.close();

        // the next start finds the fblike gadget and the app id stored
        MainActivity main = start();

        LikeView like = (LikeView) main.findViewById(R.id.likeView);
        assertTrue(like.isShown());
        // The like view's object id is the app page path ending in the api_key string resource.
        assertEquals("http://apps.appbuilder.example/sites/app/" + main.getString(R.string.api_key), like.getObjectId());
    }

    @Test
    public void aLayoutBeforeTheListHearsOfChangedRowsKeepsItsFooter() {
        MainActivity main = start();
        RecyclerView list = gadgetList(main);

        // the live rows change at once; the listener that tells the adapter comes after a layout
        Realm realm = Realm.getDefaultInstance();
        // The change is committed at once, but the adapter only hears of it from a listener that
        // runs later.
        realm.beginTransaction();
        realm.where(RealmGadget.class).equalTo("id", 109L).findFirst().setFinished(false);
        realm.commitTransaction();
        realm.close();
        // Forcing a measure and layout with the old size runs a layout pass before the adapter is
        // told that a row changed.
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        mHost.settle();

        // Marking Videos unfinished drops only that last tile, and the Powered by footer stays on
        // screen.
        assertEquals(HOME.subList(0, HOME.size() - 1), homeTitles(main));
        assertTrue(mHost.screenText().contains("Powered by"));
    }

    @Test
    public void aBannerTapOpensItsUrl() {
        MainActivity main = start();
        mHost.takeOutsideIntents();

        // Clicking the free banner must send a single VIEW intent with the banner's URL.
        main.findViewById(R.id.free_banner).performClick();
        mHost.settle();

        assertEquals(Collections.singletonList("android.intent.action.VIEW http://harbour-noodles.example/offers"),
                mHost.takeOutsideIntents());
    }

    @Test
    public void poweredByOpensItsLink() {
        start();
        mHost.takeOutsideIntents();

        // The Powered by footer opens the builder's site.
        mHost.tap("Powered by");

        assertEquals(Collections.singletonList("android.intent.action.VIEW http://apps.appbuilder.example"),
                mHost.takeOutsideIntents());
    }

    @Test
    public void shareOffersTheSharingTextWithTheStoreLink() {
        start();
        mHost.takeOutsideIntents();

        mHost.tap("Share");

        // The intent sent outside the app is a chooser around a SEND intent, carrying the sharing
        // text, the app's store link and the chooser title.
        assertEquals(Collections.singletonList("android.intent.action.CHOOSER INTENT=(android.intent.action.SEND "
                + "TEXT=Try the Harbour Noodle Bar app! https://play.google.com/store/apps/details?id="
                + "com.lannoren.appmakerstorenative) TITLE=Share via"), mHost.takeOutsideIntents());
    }

    @Test
    public void thePushRegistrationReachesThePushServer() {
        start();
        // The server records each registration in its data's push_registrations array, which the
        // test polls until it has an entry.
        JsonArray registrations = mServer.data().getAsJsonArray("push_registrations");
        mHost.waitFor("push registration", () -> registrations.size() > 0);

        JsonObject registration = registrations.get(0).getAsJsonObject();
        assertEquals("demo-hong-kong", registration.get("viewuid").getAsString());
        // The registration carries the app's uid, the device id and a registration id that is not
        // empty.
        assertEquals("5a1e0d3c9b7f2e41", registration.get("udid").getAsString());
        assertFalse(registration.get("registration_id").getAsString().isEmpty());
    }

    // ------------------------------------------------------------------------------------------

    /** Starts the app from its launcher and waits until the home list shows gadgets. */
    private MainActivity start() {
        MainActivity main = launch();
        // An empty title list means the content has not arrived yet, so start waits for at least
        // one tile.
        mHost.waitFor("home list", () -> !homeTitles(main).isEmpty());
        return main;
    }

    private MainActivity launch() {
        return mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    private JsonObject status() {
        // The status object in the server's data, changed by tests before launch.
        return mServer.data().getAsJsonObject("status");
    }

    private static Fragment container(Activity activity) {
        // The fragment currently shown in the activity's container. The activity must be a
        // FragmentActivity or the cast fails.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static RecyclerView gadgetList(MainActivity main) {
        return (RecyclerView) main.findViewById(R.id.rvGadgets);
    }

    /** The tile titles the home list shows, in order. */
    private static List<String> homeTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        // A destroyed activity has no list to read, so an empty list is returned and waits keep
        // polling.
        RecyclerView list = main.isDestroyed() ? null : gadgetList(main);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(android.R.id.text1);
            // Only laid-out children whose text1 is shown count. Off-screen or hidden rows are not
            // listed.
            if (title instanceof TextView && title.isShown()) {
                titles.add(String.valueOf(((TextView) title).getText()));
            }
        }
        return titles;
    }
}
