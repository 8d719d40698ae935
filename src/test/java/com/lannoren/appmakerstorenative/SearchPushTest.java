/*
 * Launches MainActivity and waits for the home list, then either searches from the home screen or
 * starts GcmIntentService directly with a push intent. Checks look at the activity a result opens,
 * the toast shown without a network, and the notification a push posts and what opening it shows.
 */
package com.lannoren.appmakerstorenative;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayActivity;
import com.lannoren.appmakerstorenative.gcm.GcmIntentService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 16: the home screen's search lists the gadgets' results and opens one, or says it has no
 * network; a push message about an event opens the event from its notification.
 */
public class SearchPushTest extends FreshInstallTest {

    @Before
    public void toHome() {
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        mHost.waitFor("home list", () -> mHost.screenText().contains("Noodle Bar"));
    }

    @Test
    public void aQueryListsItsResultsAndAResultOpensItsGadget() {
        mHost.type("search_src_text", "noodle");
        // enter submits the typed query; results are only checked after it.
        mHost.enter();
        // The results follow the echoed query: the gadget name, a heading and each matching item.
        assertTrue(mHost.screenText(), mHost.screenText().contains(
                "noodle\nNoodle Bar\nNoodles\nWonton Noodle Soup\nDan Dan Noodles\n"));

        mHost.tap("Wonton Noodle Soup");

        // Tapping a result opens the take-away activity on that dish's detail.
        assertTrue(mHost.current() instanceof TakeAwayActivity);
        assertTrue(mHost.screenText(), mHost.screenText().contains("Wonton Noodle Soup\nShrimp wontons in clear broth\n"));
    }

    @Test
    public void aSearchWithoutNetworkSaysSo() {
        // With no active network info the search shows a toast instead of results.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        mHost.type("search_src_text", "noodle");
        mHost.enter();

        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPushWithAnEventOpensTheEventFromItsNotification() throws Exception {
        // The intent carries the extras a push would: the sender, the message and a JSON data
        // string naming gadget 104 and event 7001.
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(),
                GcmIntentService.class).putExtra("from", "push").putExtra("message", "Dinner moved")
                .putExtra("data", "{\"added_widget_id\":104,\"event_id\":7001}"));
        // Lets the started service run before notifications are read.
        mHost.settle();
        // Exactly one notification, reading "App: " plus the message.
        assertEquals(Collections.singletonList("App: Dinner moved"), mHost.takeNotifications());

        mHost.openNotification();

        // The event's detail shows its title, its date and time, and its place.
        assertTrue(mHost.screenText(), mHost.screenText().contains("Lantern Festival Dinner\nFeb 12, 2030 11:00 AM\n"
                + "Harbour Noodle Bar, Wan Chai\n"));
    }
}
