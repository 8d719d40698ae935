/*
 * Robolectric tests that drive the app through its screens using visible text and view ids, via a
 * host helper that taps, types and waits. Each test checks both the screen text and the data the
 * fake server recorded. The seeded data has mei as the first user, with password dimsum88, and a
 * shop shown as Noodle Bar on the home screen. Each step that reaches the server is followed by a
 * named waitFor condition before any assertion, so the assertions see the state after the
 * asynchronous request.
 */
package com.lannoren.appmakerstorenative;

import android.content.Intent;
import android.widget.DatePicker;

import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.*;

/**
 * Issue 16, the account: a forgotten password, a closed app's access request, the profile's edit
 * and password change, and the user's points, from the home screen's Profile; login and sign-up.
 */
public class AccountTest extends FreshInstallTest {

    @Test
    public void forgotPasswordSendsTheResetToAKnownEmail() {
        launch();
        mHost.tap("Profile");
        mHost.tap("Forgot password?");
        mHost.type("edit_text_email", "nobody@demo.example");
        mHost.tap("Send");
        // The first address is unknown to the server, so an error toast must appear before the
        // test retries on the same screen with mei's address.
        mHost.waitFor("error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No user with this e-mail", ShadowToast.getTextOfLatestToast());

        mHost.type("edit_text_email", "mei@demo.example");
        mHost.tap("Send");

        mHost.waitFor("sent", () -> mHost.screenText().contains("Password reset instructions have been sent"));
        // The server records each reset address it accepts; the list holds exactly the second,
        // known address.
        assertEquals("[\"mei@demo.example\"]", mServer.data().get("password_restores").toString());
    }

    @Test
    public void aClosedAppTakesAnAccessRequest() {
        // Protection on and registration off are set before launch, so the app opens on a login
        // screen that offers an access request instead of sign-up.
        mServer.data().getAsJsonObject("status").addProperty("protection", true);
        mServer.data().getAsJsonObject("status").addProperty("can_register", false);
        // Launched directly rather than through launch(), because launch waits for home text that
        // a protected app does not show.
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        mHost.waitFor("login screen", () -> mHost.screenText().contains("Request access"));

        mHost.tap("Request access");
        mHost.type("edit_text_name", "Lee Wing");
        mHost.type("edit_text_email", "lee@x.example");
        mHost.tap("Send");

        mHost.waitFor("sent", () -> mHost.screenText().contains("Your request has been sent"));
        JsonObject request = mServer.data().getAsJsonArray("access_requests").get(0).getAsJsonObject();
        assertEquals("Lee Wing", request.get("name").getAsString());
        assertEquals("lee@x.example", request.get("email").getAsString());
    }

    @Test
    public void anEditedProfileIsSavedAndAPasswordMismatchIsRefused() {
        toProfile();
        mHost.tap("Edit profile");
        mHost.type("edit_text_first_name", "Meiling");
        mHost.tap("Save");
        // The trailing newline makes the match cover the whole name line, not just the start of a
        // longer one.
        mHost.waitFor("profile", () -> mHost.screenText().contains("Meiling Chan\n"));
        assertEquals("Meiling", mei().getAsJsonObject("profile").get("first_name").getAsString());

        mHost.tap("Change password");
        mHost.type("edit_text_current_password", "dimsum88");
        mHost.type("edit_text_new_password", "noodles1");
        mHost.type("edit_text_confirm_new_password", "noodles2");
        mHost.tap("Change");

        // The mismatch is caught on the device: the confirm field shows the error, no password PUT
        // reaches the server, and the stored password stays dimsum88.
        assertTrue(mHost.screenText(), mHost.screenText().contains("noodles2 [error: Passwords do not match]"));
        assertNull(mServer.lastReceived("PUT", "/end_user/password"));
        assertEquals("dimsum88", mei().get("password").getAsString());
    }

    @Test
    public void myPointsListsTheShopsPoints() {
        toProfile();

        mHost.tap("My points");

        // The shop name, its earning rule and the balance must appear as consecutive lines.
        assertTrue(mHost.screenText(),
                mHost.screenText().contains("Noodle Bar\n10 points for every 100 HK$\nAvailable points: 250\n"));
    }

    @Test
    public void aLoginOnARecreatedLoginScreenComesBackHome() {
        launch();
        mHost.tap("Profile");
        // the screen turns, and Android makes it anew
        mHost.current().recreate();
        mHost.settle();

        mHost.type("editTextLogin", "mei");
        mHost.type("editTextPassword", "dimsum88");
        mHost.tap("Log in");

        // Success means returning to MainActivity with an authorized token stored.
        mHost.waitFor("home", () -> mHost.current() instanceof MainActivity);
        assertTrue(UserToken.isAuthorized());
    }

    @Test
    public void aSignUpOnAnArabicDeviceSendsTheBirthdateInPlainDigits() {
        launch();
        mHost.tap("Profile");
        mHost.tap("Sign up");
        mHost.tap("I accept the privacy policy");
        mHost.type("edit_text_login", "ling");
        mHost.type("edit_text_password", "secret1");
        mHost.type("edit_text_email", "ling@demo.example");
        mHost.type("edit_text_first_name", "Ling");
        mHost.type("edit_text_last_name", "Wong");
        ((DatePicker) mHost.current().findViewById(R.id.date_picker_birthdate)).updateDate(1990, 4, 17);
        Locale locale = Locale.getDefault();
        // The Arabic locale is active only around the sign-up tap, so the birthdate is formatted
        // under it. It is restored in finally so later tests keep the original locale.
        Locale.setDefault(new Locale("ar"));
        try {
            mHost.tap("Sign up");
            // The seeded list holds only mei, so a size of 2 means the sign-up reached the server.
            mHost.waitFor("signed up", () -> mServer.data().getAsJsonArray("users").size() == 2);
        } finally {
            Locale.setDefault(locale);
        }

        // The new user is appended after mei, at index 1.
        JsonObject ling = mServer.data().getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonObject("profile");
        assertEquals("1990-05-17", ling.get("birthdate").getAsString());
    }

    // ------------------------------------------------------------------------------------------

    private void launch() {
        // Opens the main screen as a launcher start, then waits for the shop name, which marks
        // home as loaded.
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        mHost.waitFor("home", () -> mHost.screenText().contains("Noodle Bar"));
    }

    /** Logs in as mei from the home screen's Profile and opens her profile. */
    private void toProfile() {
        launch();
        logInAsMei();
        mHost.tap("Profile");
        mHost.waitFor("profile", () -> mHost.screenText().contains("Edit profile"));
    }

    private JsonObject mei() {
        // mei is the first seeded user, so her record is at index 0.
        return mServer.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }
}
