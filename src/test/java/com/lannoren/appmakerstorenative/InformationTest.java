/*
 * Drives the City Guide screens from the home list, which every test reaches by launching
 * MainActivity and waiting for its text, then checks the screen text, in which each rendered line
 * ends in a newline. Tests tap labels and type into fields by id or hint. Besides the screen text
 * they check the server's last received request, the keyboard input class of contact fields and
 * the outside intents the host collected.
 */
package com.lannoren.appmakerstorenative;

import android.content.Intent;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.*;

/**
 * Issue 16, the information gadget (City Guide): its categories, articles and their details, search,
 * the tag filter, a team member's new and edited article and its contact fields, a rating, a contact and
 * the map.
 */
public class InformationTest extends FreshInstallTest {

    @Before
    public void toHome() {
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // Tests start only once the home list shows City Guide, so their first tap finds its
        // label.
        mHost.waitFor("home list", () -> mHost.screenText().contains("City Guide"));
    }

    @Test
    public void aCategoryListsItsArticlesAndAnArticleShowsItsDetail() {
        mHost.tap("City Guide");
        // Each category line is followed by a number; the whole screen text is the assertion
        // message, so a failure shows what was rendered.
        assertTrue(mHost.screenText(), mHost.screenText().contains("Sights\n3\nFood\n1\n"));

        mHost.tap("Sights");
        // An article row reads title, its tags joined by a comma, then the rating count in
        // parentheses; Markets follows with a number, as categories do on the previous screen.
        assertTrue(mHost.screenText(), mHost.screenText().contains(
                "Victoria Peak\nview, nature\n (1)\nStar Ferry\nboat, view\n (0)\nMarkets\n1\n"));
        mHost.tap("Victoria Peak");

        // The detail repeats the row's three lines, then the address, the map link, and each
        // contact as its label followed by its value.
        assertTrue(mHost.screenText(), mHost.screenText().contains("Victoria Peak\nview, nature\n (1)\n128 Peak Road\n"
                + "Open on map\nWebsite\nhttp://peak.example\nTicket office\n+852 5555 0199\n"));
    }

    @Test
    public void searchListsTheArticlesWhoseTitleHasTheText() {
        mHost.tap("City Guide");
        mHost.tap("Search");
        // search_src_text is the id of the search view's text field; the lowercase "ferry" still
        // has to find "Star Ferry".
        mHost.type("search_src_text", "ferry");

        // endsWith makes the count and the single matching row the last lines on screen, so no
        // other article may follow.
        assertTrue(mHost.screenText(), mHost.screenText().endsWith("ferry\nFound: 1\nStar Ferry\nboat, view\n (0)\n"));
    }

    @Test
    public void theAllTagsFilterKeepsTheArticlesWithEveryTagChosen() {
        mHost.tap("City Guide");
        mHost.tap("Sights");
        mHost.tap("Filter by tags");
        mHost.tap("view");
        mHost.tap("nature");
        // With both tags chosen and All tags, only Victoria Peak (view, nature) stays; Star Ferry
        // has view but not nature and is dropped.
        mHost.tap("All tags");
        mHost.tap("OK");

        assertTrue(mHost.screenText(), mHost.screenText().endsWith("Sights\nVictoria Peak\nview, nature\n (1)\n"));
    }

    @Test
    public void aTeamMemberCreatesAnArticleWithATitleAndEditsIt() {
        logInAsMei();
        mHost.tap("City Guide");
        mHost.tap("Sights");
        mHost.tap("Create article");
        mHost.tap("Save");
        // Saving with an empty title shows the error under the hinted Title field.
        assertTrue(mHost.screenText(), mHost.screenText().contains("[hint: Title]\nThis field must not be empty\n"));
        // No POST to /information_items was recorded, so the empty title stops the save before any
        // request.
        assertNull(mServer.lastReceived("POST", "/information_items"));

        mHost.type("Title", "Tram ride");
        mHost.tap("Save");
        // The new article has no tags, so its row is title then a zero count, placed after
        // Markets; waitFor polls until the save's round trip shows it.
        mHost.waitFor("new article", () -> mHost.screenText().endsWith("Markets\n1\nTram ride\n (0)\n"));

        mHost.tap("Tram ride");
        mHost.tap("Edit article");
        mHost.type("Title", "Peak Tram ride");
        mHost.tap("Save");
        mHost.waitFor("edited article", () -> mHost.screenText().contains("Peak Tram ride\n"));
        assertFalse(mHost.screenText(), mHost.screenText().contains("Tram ride\n (0)"));
    }

    @Test
    public void anEmailOrLinkContactTakesTextFromTheKeyboard() {
        logInAsMei();
        mHost.tap("City Guide");
        mHost.tap("Sights");
        mHost.tap("Create article");
        mHost.tap("Add e-mail");
        mHost.tap("Add link");

        // Each added contact adds one row here: the e-mail row, then the link row.
        ViewGroup rows = (ViewGroup) mHost.current().findViewById(R.id.llContactsContainer);
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            EditorInfo keyboard = new EditorInfo();
            // Asks each row's value field to fill an EditorInfo, as a keyboard would on
            // connecting.
            rows.getChildAt(i).findViewById(R.id.etValue).onCreateInputConnection(keyboard);
            // Masking with TYPE_MASK_CLASS keeps only the class bits, so any e-mail or URI
            // variation still passes as long as the class is text.
            assertEquals(InputType.TYPE_CLASS_TEXT, keyboard.inputType & InputType.TYPE_MASK_CLASS);
        }
    }

    @Test
    public void aRatingIsSentAndListed() {
        mHost.tap("City Guide");
        mHost.tap("Sights");
        mHost.tap("Star Ferry");
        mHost.tap("Rate it");
        mHost.tap("Rate it");
        mHost.type("etName", "Lee Wing");
        mHost.type("etComment", "Fun ride");
        mHost.tap("Send");

        // The count rises from (0) to (1) and the new rating shows below Rate it with its name and
        // comment.
        mHost.waitFor("rating", () -> mHost.screenText().contains("Star Ferry\n (1)\nRate it\nLee Wing\nFun ride\n"));
    }

    @Test
    public void aContactOpensItsIntent() {
        mHost.tap("City Guide");
        mHost.tap("Sights");
        mHost.tap("Victoria Peak");
        // Drains the intents gathered so far, so the next take holds only the one from the contact
        // tap.
        mHost.takeOutsideIntents();

        mHost.tap("Ticket office");

        // The number shown as +852 5555 0199 is dialled without its spaces, as a tel: URI under
        // ACTION_VIEW.
        assertEquals(Collections.singletonList("android.intent.action.VIEW tel:+85255550199"), mHost.takeOutsideIntents());
    }

    @Test
    public void theMapShowsTheLevelsArticlesAsMarkers() {
        mHost.tap("City Guide");
        mHost.tap("Sights");
        mHost.tap("Map");

        // Markers come first, one per article with its coordinates, then the level title; Markets
        // gets no marker.
        assertTrue(mHost.screenText(), mHost.screenText().startsWith(
                "[map] Victoria Peak (22.2759, 114.1455)\n[map] Star Ferry (22.2871, 114.1613)\nSights\n"));
    }
}
