/*
 * Tests the spa booking gadget, the home screen's Book now panel, the feedback form and a calendar
 * push against the server's seeded data. Every test begins on the home screen, acts through the
 * host's taps and typing, and then checks either the screen text or the JSON that the server
 * stored. The booking tests read gadget 107's bookings array and the feedback test reads gadget
 * 108's results, so they depend on the reset that runs before each test. One test changes the
 * JVM's default time zone and puts it back in a finally block.
 */
package com.lannoren.appmakerstorenative;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.gadgets.booking.BookingMainFragment;
import com.lannoren.appmakerstorenative.gcm.GcmIntentService;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.*;

/**
 * Issue 9: booking a time (and a later one offered for a taken time), the home screen's "Book now",
 * sending the feedback form and a calendar push's program step, from the home screen against the
 * stand-in back end.
 */
public class BookingFormTest extends FreshInstallTest {

    @Before
    public void toHome() {
        // JUnit 4 runs the superclass's freshInstall first, so the app starts on empty stores
        // against a freshly reset server.
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // Tests only tap after this wait, because the home tiles appear only after the content has
        // loaded.
        mHost.waitFor("home list", () -> mHost.screenText().contains("Spa Booking"));
    }

    @Test
    public void aFreeTimeIsBookedAndThenShowsAsTaken() {
        mHost.tap("Spa Booking");
        // Before any booking, the 10:00 slot must not carry the taken mark. Otherwise the wait
        // further down would pass at once.
        assertFalse(mHost.screenText().contains("10:00 (taken)"));
        mHost.tap("10:00");
        mHost.type("edit_text_name", "Mei Chan");
        mHost.type("edit_text_email", "mei@demo.example");
        mHost.type("edit_text_phone", "+852 5555 0101");
        mHost.tap("Send");
        // The confirmation dialog is shown straight after Send. It has to be dismissed with OK
        // before the list shows the new state.
        assertTrue(mHost.screenText().contains("Your request has been sent"));
        mHost.tap("OK");

        // The booking list reloads asynchronously, so the test polls until 10:00 is marked taken
        // instead of asserting at once.
        mHost.waitFor("taken time", () -> mHost.screenText().contains("10:00 (taken)"));
        // After the reset there are no bookings, so index 0 is the booking made just now. The
        // stored hour and minutes must match the tapped 10:00.
        JsonObject booking = mServer.gadget(107).getAsJsonObject("server").getAsJsonArray("bookings")
                .get(0).getAsJsonObject();
        assertEquals(10, booking.get("hour").getAsInt());
        assertEquals(0, booking.get("minutes").getAsInt());
        assertEquals("Mei Chan", booking.getAsJsonObject("widget_booking_data").get("client_name").getAsString());
    }

    @Test
    public void anOfferedLaterTimeIsBookedAsShownWhenTheDeviceIsInAnotherZone() {
        // the app's zone, where it is about 04:00 now (10:00 and 10:30 today are open), is not the device's
        int offset = (4 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 36) % 24 - 12;
        // The offset expression gives a whole-hour offset between -12 and +11 that makes the app's
        // zone read about 04:00. For example, at 10:xx UTC it is (4 - 10 + 36) % 24 - 12 = -6. The
        // format then gives GMT-06:00, where it is 04:xx. The +36 keeps the dividend positive for
        // every UTC hour. The format pads the sign and two digits, as in GMT+08:00.
        mServer.data().getAsJsonObject("content").addProperty("timezone", String.format(Locale.ROOT, "GMT%+03d:00", offset));
        // toHome already started the app before the zone was written to the server, so a second
        // launch is needed to load content with the new zone.
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        TimeZone device = TimeZone.getDefault();
        // The device is put in a fixed zone that differs from the app's. The slots must then be
        // read and booked in the app's zone, not the device's. The old default is saved first so
        // that it can be restored.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        try {
            mHost.tap("Spa Booking");
            mHost.tap("10:30");
            mHost.type("edit_text_name", "Mei Chan");
            mHost.type("edit_text_email", "mei@demo.example");
            mHost.type("edit_text_phone", "+852 5555 0101");
            mHost.tap("Send");
            mHost.tap("OK");
            // The first booking, at 10:30, has to be stored and shown as taken before the
            // overlapping request below can collide with it.
            mHost.waitFor("taken time", () -> mHost.screenText().contains("10:30 (taken)"));
            mHost.tap("10:00");
            mHost.tap("Tea ceremony"); // an hour, into the booked 10:30
            mHost.tap("Send");
            // The screen text is passed as the failure message so that a wrong dialog shows up in
            // the report.
            assertTrue(mHost.screenText(), mHost.screenText().contains("The next free time is "));
            mHost.tap("OK");
            assertTrue(mHost.screenText(), mHost.screenText().contains("Your request has been sent"));
        } finally {
            // Restoring the default zone in finally keeps later tests in the same JVM on the
            // original zone, even when an assertion above fails.
            TimeZone.setDefault(device);
        }
        // Index 1 is the second booking, after the one at 10:30. Its time must be the offered
        // 11:00, stored as shown in the app's zone with no shift to the device zone.
        JsonObject booking = mServer.gadget(107).getAsJsonObject("server").getAsJsonArray("bookings")
                .get(1).getAsJsonObject();
        assertEquals(11, booking.get("hour").getAsInt());
        assertEquals(0, booking.get("minutes").getAsInt());
    }

    @Test
    public void bookNowOpensTheBookingGadget() {
        mHost.tap("Book now");

        // The Book now panel must open the booking gadget's fragment in the host activity's
        // container, not just any screen.
        assertTrue(((FragmentActivity) mHost.current()).getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof BookingMainFragment);
    }

    @Test
    public void feedbackRefusesAnEmptyRequiredFieldAndSendsTheShownFields() {
        mHost.tap("Feedback");
        // Sending with the required name empty must be refused on the device, before anything is
        // posted.
        mHost.tap("Send");

        assertTrue(mHost.screenText().contains("Please fix the errors and try again"));
        // A null lastReceived means no POST reached the form endpoint.
        assertNull(mServer.lastReceived("POST", "/form_editor/"));
        // The name field is the first child of the form's field container, and it must carry the
        // empty-field validation message as its error.
        MaterialEditText name = (MaterialEditText) ((ViewGroup) mHost.current().findViewById(R.id.llFields)).getChildAt(0);
        assertEquals(mHost.current().getString(R.string.formvalidations_empty), String.valueOf(name.getError()));
        mHost.tap("OK");
        mHost.type("Your name *", "Mei Chan");
        // The phone field only appears once the call-back option is ticked, so the phone has to be
        // typed after this tap.
        mHost.tap("Please call me back"); // shows the phone field
        mHost.type("Phone number", "55550101");
        mHost.tap("Spa");
        mHost.tap("Send");

        mHost.waitFor("sent", () -> mHost.screenText().contains("Data sent successfully"));
        // After the reset there are no results, so index 0 is this submission. The fields are
        // keyed by the form's field ids.
        JsonObject fields = mServer.gadget(108).getAsJsonObject("server").getAsJsonArray("results")
                .get(0).getAsJsonObject().getAsJsonObject("fields");
        assertEquals("Mei Chan", fields.get("form[9301]").getAsString());
        assertEquals("Spa", fields.get("form[9303]").getAsString());
        // The ticked call-back option is sent as the string "1".
        assertEquals("1", fields.get("form[9305]").getAsString());
        assertEquals("55550101", fields.get("form[9306]").getAsString());
        // The assertions expect key form[9307] to be left out of the sent fields.
        assertFalse(fields.has("form[9307]"));
    }

    @Test
    public void aCalendarPushOpensItsProgramStep() throws Exception {
        // Entry 9501 exists in the program gadget's calendar, so opening its notification shows
        // the step's title and what to bring.
        push("9501");
        assertTrue(mHost.screenText().contains("Morning tai chi"));
        assertTrue(mHost.screenText().contains("Bring: Water, A towel"));

        push("9599");
        // An id missing from the calendar opens no step. Instead a toast names the id.
        assertEquals("Calendar entry 9599 not found", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------------------------------

    /** A push of the demo program gadget's calendar entry, opened from its notification. */
    private void push(String calendarDataId) throws Exception {
        // The push intent carries the sender marker, the message, the program gadget's id 120 and
        // the calendar entry id. The service builds a notification from these extras.
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(),
                GcmIntentService.class).putExtra("from", "push").putExtra("message", "Soon")
                .putExtra("added_widget_id", "120").putExtra("calendar_data_id", calendarDataId));
        // Settling lets the service finish and post its notification before the test opens it.
        mHost.settle();
        mHost.openNotification();
    }
}
