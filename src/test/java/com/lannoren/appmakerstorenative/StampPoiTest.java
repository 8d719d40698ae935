package com.lannoren.appmakerstorenative;

import android.content.Intent;

import com.lannoren.appmakerstorenative.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/**
 * Issue 16: the stamp card and the points of interest, from the home screen against the stand-in
 * back end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StampPoiTest {

    private StandInServer mServer;
    private AppHost mHost;

    @Before
    public void freshInstall() {
        HomeScreenTest.clearApp();
        mServer = AppHost.server();
        mServer.reset();
        mHost = new AppHost();
    }

    @After
    public void tearDown() {
        mHost.close();
        HomeScreenTest.clearApp();
        mServer.reset();
    }

    @Test
    public void aCodeEnteredInTheDialogAddsAStampToTheCard() {
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        mHost.waitFor("home", () -> mHost.screenText().contains("Stamp Card"));
        mHost.tap("Stamp Card");
        assertTrue(mHost.screenText(), mHost.screenText().contains("Stamps: 0 of 5"));
        mHost.tap("Enter code");
        mHost.type("etCode", "2468");
        mHost.tap("Send");

        mHost.waitFor("stamp", () -> mHost.screenText().contains("Stamps: 1 of 5"));
        assertEquals("Stamp was added", ShadowToast.getTextOfLatestToast());
        assertEquals("2468", mServer.lastReceived("POST", "/stamps/8001/create").jsonObject()
                .getAsJsonObject("stamp_issuance").get("code").getAsString());
    }
}
