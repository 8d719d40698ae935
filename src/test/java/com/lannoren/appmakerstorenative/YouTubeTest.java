/*
 * Opens each test on MainActivity's home list, once Videos shows, and checks that tapping a video
 * sends a VIEW intent for its YouTube watch page. The intent is read back from mHost's outside
 * intents.
 */
package com.lannoren.appmakerstorenative;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.*;

/**
 * Issue 15: a YouTube channel lists its videos from YouTube's Data API (the stand-in server) and
 * plays the one tapped, from the home screen; issue 16: a video of the gadget plays.
 */
public class YouTubeTest extends FreshInstallTest {

    @Before
    public void toHome() {
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        mHost.waitFor("home list", () -> mHost.screenText().contains("Videos"));
    }

    @Test
    public void aChannelListsItsVideosNewestFirstAndATapPlaysOne() {
        mHost.tap("Videos");
        mHost.tap("Channels");

        mHost.waitFor("channel videos", () -> mHost.screenText().contains("Harbour Noodles"));
        // The channel name comes first, then the titles, one per line and in this order.
        assertTrue(mHost.screenText(), mHost.screenText().contains("Harbour Noodles\nWonton soup, step by step\n"
                + "Hand-pulled noodles at dawn\nOur chilli oil recipe\nA night at the harbour stall\n"));
        // Intents from earlier steps are taken first, so that the check sees only the tap's
        // intent.
        mHost.takeOutsideIntents();
        mHost.tap("Our chilli oil recipe");
        assertEquals(Collections.singletonList("android.intent.action.VIEW https://www.youtube.com/watch?v=HnChilli004"),
                mHost.takeOutsideIntents());
    }

    @Test
    public void aVideoOpensInYouTube() {
        mHost.tap("Videos");
        mHost.takeOutsideIntents();

        mHost.tap("dQw4w9WgXcQ");

        assertEquals(Collections.singletonList("android.intent.action.VIEW https://www.youtube.com/watch?v=dQw4w9WgXcQ"),
                mHost.takeOutsideIntents());
    }
}
