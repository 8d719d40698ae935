package com.lannoren.appmakerstorenative;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.realm.RealmCart;
import com.lannoren.appmakerstorenative.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import io.realm.Realm;

import static org.junit.Assert.*;

/**
 * Issue 8, checkout: from the shop's screens to a placed order in the order history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TakeAwayTest {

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
    public void orderWithDeliveryAndDiscountShowsInTheHistoryAndEmptiesTheCart() {
        toCheckout();
        mHost.tap("Choose delivery type");
        mHost.tap("Delivery");
        mHost.type("take_away_delivery_address", "2 Harbour Road");
        mHost.tap("Done");
        mHost.tap("As soon as possible");
        mHost.tap("Choose a discount");
        mHost.tap("Student (10%)");
        mHost.tap("Points");
        // (8.00 + 1.00 egg) - 10 % + 5.00 delivery, then 10 % service charge
        assertTrue(mHost.screenText(), mHost.screenText().contains("To pay:\n14.41 HKD"));
        placeOrder();
        mHost.tap("Done");
        mHost.waitFor("new order", () -> mHost.screenText().contains("New"));

        JsonArray orders = mServer.data().getAsJsonArray("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertTrue(mHost.screenText().contains("Order #" + order.get("id").getAsLong()));
        assertEquals(14.41, order.get("total").getAsDouble(), 0.001);
        assertEquals("points", order.get("payment_solution").getAsString());
        assertEquals(250 - 15, pointsOfMei());
        assertEquals(0, mServer.data().getAsJsonArray("carts").get(0).getAsJsonObject().getAsJsonArray("lines").size());
        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, realm.where(RealmCart.class).count());
        realm.close();
        assertEquals(View.GONE, mHost.current().findViewById(R.id.tvCount).getVisibility());

        mHost.tap("Done");
        mHost.tap("Orders");
        mHost.waitFor("history", () -> mHost.screenText().contains("Order #701"));
        assertTrue(mHost.screenText().contains("Order #" + order.get("id").getAsLong() + "\nNew\nNoodle Bar\nTotal: 14.41 HKD"));
        mHost.tap("Order #" + order.get("id").getAsLong());
        assertTrue(mHost.screenText(), mHost.screenText().contains(
                "1 x Wonton Noodle Soup  8.00 HKD\n   + 1 x Egg  1.00 HKD\nDelivery:  5.00 HKD\nTotal: 14.41 HKD"));
    }

    @Test
    public void orderOfAnEmptiedCartIsRefusedWithTheServersMessage() {
        toCheckout();
        mHost.tap("Choose delivery type");
        mHost.tap("Pick up");
        mHost.tap("Done");
        placeOrder();
        // meanwhile the cart was emptied on the server
        synchronized (mServer.data()) {
            for (JsonElement cart : mServer.data().getAsJsonArray("carts")) {
                cart.getAsJsonObject().add("lines", new JsonArray());
            }
        }
        int orders = mServer.data().getAsJsonArray("orders").size();

        mHost.tap("Done");
        mHost.waitFor("error toast", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, mServer.data().getAsJsonArray("orders").size());
        assertFalse(mHost.screenText().contains("Order #"));
    }

    /** Wonton soup with an egg in the cart, then checkout after logging in as mei. */
    private void toCheckout() {
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        mHost.waitFor("home", () -> mHost.screenText().contains("Noodle Bar"));
        mHost.tap("Noodle Bar");
        mHost.tap("Noodles");
        mHost.tap("Wonton Noodle Soup");
        mHost.tap("Egg - 1.00 HKD");
        mHost.tap("Add to cart");
        mHost.tap("Continue");
        mHost.tap("Continue");
        mHost.tap("Log in");
        mHost.type("editTextLogin", "mei");
        mHost.type("editTextPassword", "dimsum88");
        mHost.tap("Log in");
        mHost.waitFor("checkout", () -> mHost.screenText().contains("Place order"));
    }

    /** Fills the obligatory fields, places the order and accepts the privacy policy. */
    private void placeOrder() {
        mHost.type("Message", "Ring twice");
        mHost.type("Contact phone*", "5555 0101");
        mHost.tap("Place order");
        mHost.tap("Accept");
        mHost.waitFor("payment screen", () -> mHost.screenText().contains("Payment: "));
    }

    private long pointsOfMei() {
        JsonObject profile = mServer.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile");
        return profile.getAsJsonObject("points").getAsJsonArray("details").get(0).getAsJsonObject().get("available").getAsLong();
    }
}
