package com.lannoren.appmakerstorenative;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.*;

/**
 * Issue 16: the stamp card (by code, and by the device's location) and the points of interest (a
 * detail and its geofence's notification).
 */
public class StampPoiTest extends FreshInstallTest {

    @Before
    public void toHome() {
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        mHost.waitFor("home list", () -> mHost.screenText().contains("Places"));
    }

    @Test
    public void aPointOpensItsDetailWithItsMarker() {
        mHost.tap("Places");
        assertTrue(mHost.screenText(), mHost.screenText().contains("Tian Tan Buddha\nMan Mo Temple\n"));

        mHost.tap("Man Mo Temple");

        assertEquals("Man Mo Temple\n[map] Man Mo Temple (22.284, 114.15)\n", mHost.screenText());
    }

    @Test
    public void enteringAPointsGeofencePostsANotificationThatOpensThePoint() throws Exception {
        // the points are stored; a home screen made before the permission is given leaves them for a later one
        mHost.tap("Places");
        mHost.dragFromRightEdge();
        mHost.tap("City Guide");
        mHost.back();
        // the device is at Tian Tan Buddha; a new home screen registers the geofences
        mHost.location(22.254, 113.905);
        mHost.tap("Places");
        mHost.dragFromRightEdge();
        mHost.tap("City Guide");

        assertEquals(Collections.singletonList("Places: You are near Tian Tan Buddha"), mHost.takeNotifications());
        mHost.openNotification();
        assertEquals("Tian Tan Buddha\n[map] Tian Tan Buddha (22.254, 113.905)\n", mHost.screenText());
    }

    @Test
    public void aPointThatMovedGetsItsGeofenceAtItsNewPlace() {
        mHost.tap("Places");
        mHost.location(22.295, 114.172);
        mHost.dragFromRightEdge();
        mHost.tap("City Guide");
        // Man Mo Temple moves to the device; back on the home screen the refresh brings it
        synchronized (mServer.data()) {
            JsonObject temple = mServer.gadget(106).getAsJsonArray("items").get(1).getAsJsonObject();
            temple.addProperty("latitude", 22.295);
            temple.addProperty("longitude", 114.172);
        }
        mServer.setGadgetUpdatedAt(106, 1767225600);
        mHost.back();

        mHost.tap("Places");
        mHost.dragFromRightEdge();
        mHost.tap("City Guide");

        assertEquals(Collections.singletonList("Places: You are near Man Mo Temple"), mHost.takeNotifications());
    }

    @Test
    public void aStampIsIssuedAtTheShopWithItsNotification() {
        logInAsMei();
        mHost.tap("Stamp Card");
        assertTrue(mHost.screenText(), mHost.screenText().contains("Stamps: 2 of 5\n"));

        mHost.location(22.2783, 114.1747);

        assertTrue(mHost.screenText(), mHost.screenText().contains("Stamps: 3 of 5\n"));
        assertEquals(Collections.singletonList("Stamp Card: You have a new stamp (3)"), mHost.takeNotifications());
    }

    @Test
    public void aCodeEnteredInTheDialogAddsAStampToTheCard() {
        mHost.tap("Stamp Card");
        assertTrue(mHost.screenText(), mHost.screenText().contains("Stamps: 0 of 5"));
        mHost.tap("Enter code");
        mHost.type("etCode", "2468");
        mHost.tap("Send");

        mHost.waitFor("stamp", () -> mHost.screenText().contains("Stamps: 1 of 5"));
        assertEquals("Stamp was added", ShadowToast.getTextOfLatestToast());
        assertEquals("2468", mServer.lastReceived("POST", "/stamps/8001/create").jsonObject()
                .getAsJsonObject("stamp_issuance").get("code").getAsString());

        // at the shop within the hour no stamp is ready: the next pass waits for the interval
        mHost.location(22.2783, 114.1747);
        assertTrue(mHost.screenText(), mHost.screenText().contains("Stamps: 1 of 5"));
        JobInfo next = mHost.current().getSystemService(JobScheduler.class).getPendingJob(12);
        assertTrue(String.valueOf(next), next != null && next.getMinLatencyMillis() > 3500_000L);
    }
}
