/*
 * Tests the events gadget: a guest's attendance form with its validation and a rotation, adding an
 * event to the device calendar, a pushed event that is not stored yet, and mei's cancelling and
 * editing of her confirmed event. Each test starts on the home screen. The tests check the screen
 * text, the menu items, the intents sent outside the app, and the requests and data the server
 * recorded. The calendar-intent, cancellation and edit tests first log mei in through
 * openLanternAsMei.
 */
package com.lannoren.appmakerstorenative;

import android.content.Intent;

import com.lannoren.appmakerstorenative.gcm.GcmIntentService;
import com.lannoren.appmakerstorenative.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.*;

/**
 * Issue 16, events: attending as a guest (the device turning meanwhile), a pushed event not stored yet,
 * and mei's confirmed attendance of the Lantern Festival Dinner: the calendar, cancelling it and
 * editing the event.
 */
public class EventsTest extends FreshInstallTest {

    @Before
    public void toHome() {
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // The Events tile is the first thing these tests tap, so its title shows that the home
        // list has loaded.
        mHost.waitFor("home", () -> mHost.screenText().contains("Events"));
    }

    @Test
    public void aGuestsAttendanceWithEmptyFieldsIsRefusedAndThenWaitsForConfirmation() {
        mHost.tap("Events");
        mHost.tap("Dumpling Cooking Class");
        // A fresh install shows no participants for the class, which makes the attendance added
        // later the only one.
        assertTrue(mHost.screenText(), mHost.screenText().contains("Harbour Kitchen, Central\nParticipants: 0"));
        mHost.tap("Attend");
        // The first tap opens the attendance dialog. The second presses its button with the name
        // and e-mail still empty.
        mHost.tap("Attend");
        // screenText shows each field's hint and error in brackets, so both empty required fields
        // must report the same error.
        assertTrue(mHost.screenText(), mHost.screenText().contains(
                "[hint: Name] [error: This field must not be empty]\n[hint: E-mail] [error: This field must not be empty]"));
        // No POST was recorded, so the refused form never reached the server.
        assertNull(mServer.lastReceived("POST", "/events/create"));
        // Recreating the activity with the dialog open checks that the dialog and its fields come
        // back and still work.
        mHost.current().recreate(); // the device turns with the dialog open
        mHost.settle();
        mHost.type("events_name", "Lee Wing");
        mHost.type("events_email", "lee@x.example");
        mHost.tap("Attend");

        // A guest's attendance is listed under their name as waiting for confirmation, not as
        // confirmed.
        mHost.waitFor("attendance", () -> mHost.screenText().contains("Lee Wing\nWaiting for confirmation"));
        StandInServer.Received sent = mServer.lastReceived("POST", "/events/create");
        // The POST carries the opened event's id and the typed e-mail as form fields.
        assertEquals("7002", sent.fields.get("event[event_id]"));
        assertEquals("lee@x.example", sent.fields.get("event[attendee][email]"));
    }

    @Test
    public void addToCalendarHandsTheEventToTheCalendar() {
        openLanternAsMei();
        // Draining the intents sent outside the app so far makes the count below cover only the
        // Add to calendar tap.
        mHost.takeOutsideIntents();
        mHost.tap("Add to calendar");

        List<String> intents = mHost.takeOutsideIntents();
        assertEquals(1, intents.size());
        // Exactly one intent must insert into the system calendar's events, with the dinner's
        // start time, title and location as extras.
        assertTrue(intents.get(0), intents.get(0).startsWith("android.intent.action.INSERT content://com.android.calendar/events "));
        assertTrue(intents.get(0).contains("beginTime=1897124400000"));
        assertTrue(intents.get(0).contains("title=Lantern Festival Dinner"));
        assertTrue(intents.get(0).contains("eventLocation=Harbour Noodle Bar, Wan Chai"));
    }

    @Test
    public void withAttendHiddenAddToCalendarWaitsForAPushedEventNotStoredYet() throws Exception {
        // Setting hide_attend_button on the server is not enough on its own. The gadget's
        // updated-at time is also moved so that the next refresh fetches and stores the setting.
        mServer.gadget(104).getAsJsonObject("settings").addProperty("hide_attend_button", true);
        mServer.setGadgetUpdatedAt(104, 1767225600);
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN)); // its refresh stores the setting
        // The push names event 7003 through a JSON data extra. That event is not among the
        // gadget's stored items, so the detail opens without its data.
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(),
                GcmIntentService.class).putExtra("from", "push").putExtra("message", "New class")
                .putExtra("data", "{\"added_widget_id\":104,\"event_id\":7003}"));
        mHost.settle();
        mHost.openNotification();
        // With the attend button hidden, the menu offers Add to calendar even for an event that is
        // not stored yet.
        assertTrue(mHost.menuItems().contains("Add to calendar"));
        mHost.takeOutsideIntents();

        mHost.tap("Add to calendar");

        // Tapping it with no stored event sends no intent outside the app.
        assertEquals(0, mHost.takeOutsideIntents().size());
    }

    @Test
    public void cancellingAnAttendanceTakesItOffTheEvent() {
        openLanternAsMei();
        mHost.tap("Cancel attendance");

        // The wait ends once mei's name has left the attendee list.
        mHost.waitFor("cancelled", () -> !mHost.screenText().contains("Mei Chan"));
        assertTrue(mHost.screenText().contains("Participants: 0"));
        // menuItems marks a hidden item. After cancelling, Add to calendar is still in the menu
        // but hidden.
        assertTrue(mHost.menuItems().contains("Add to calendar (hidden)"));
        // The server's attends array for gadget 104 is empty after the cancel request.
        assertEquals(0, mServer.gadget(104).getAsJsonObject("server").getAsJsonArray("attends").size());
    }

    @Test
    public void anEditedEventIsSavedAndShowsItsNewName() {
        openLanternAsMei();
        mHost.tap("Edit event");
        mHost.type("etName", "Lantern Dinner on the Pier");
        mHost.tap("Save");

        // The detail screen shows the new name followed by the event's date.
        mHost.waitFor("detail", () -> mHost.screenText().contains("Lantern Dinner on the Pier\nFeb 12, 2030"));
        // The save is sent as a PUT to the event's item path, with the name inside
        // widget_guestlist_data.
        assertEquals("Lantern Dinner on the Pier", mServer.lastReceived("PUT", "/events_items/7001").jsonObject()
                .getAsJsonObject("widget_guestlist_data").get("name").getAsString());
        // Going back to the list must show only the new name, so the list's copy of the event was
        // updated as well.
        mHost.back();
        assertTrue(mHost.screenText(), mHost.screenText().contains("Lantern Dinner on the Pier"));
        assertFalse(mHost.screenText().contains("Lantern Festival Dinner"));
    }

    /** mei logs in and opens the dinner she is confirmed for. */
    private void openLanternAsMei() {
        logInAsMei();
        mHost.tap("Events");
        mHost.tap("Lantern Festival Dinner");
        // The wait only ends once the detail shows mei as confirmed with the cancel action, which
        // the calling tests need before their next tap.
        mHost.waitFor("her attendance", () -> mHost.screenText().contains("Mei Chan\nConfirmed\nCancel attendance"));
    }
}
