/*
 * Drives the take-away shop end to end through mHost, checking both the screen text and the JSON
 * data held by mServer. The tests also edit that data to change the catalogue, the carts or an
 * order in the middle of a flow. Edits and taps made inside synchronized (mServer.data()) blocks
 * rely on the server not answering while that lock is held, as the tests' own comments say. A
 * request sent inside such a block is therefore answered only after it ends, which stages a user
 * acting before a reply arrives. Private helpers walk to the shop, the cart or the checkout, and
 * read the server's cart lines, the first user's points or a catalogue item.
 */
package com.lannoren.appmakerstorenative;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.realm.RealmCart;
import com.lannoren.appmakerstorenative.server.StandInServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import io.realm.Realm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 8, checkout: from the shop's screens to a placed order in the order history. Issue 16: the
 * catalogue's tabs, search and pages, the cart's lines and total, and the goods' link.
 */
public class TakeAwayTest extends FreshInstallTest {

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

        // The new order is taken to be the last entry of the server's orders array, and its id,
        // total and payment method are checked against the screen.
        JsonArray orders = mServer.data().getAsJsonArray("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertTrue(mHost.screenText().contains("Order #" + order.get("id").getAsLong()));
        assertEquals(14.41, order.get("total").getAsDouble(), 0.001);
        assertEquals("points", order.get("payment_solution").getAsString());
        assertEquals(250 - 15, pointsOfMei());
        // An emptied cart shows in three places: no lines in the server's cart, no RealmCart rows
        // on the device, and the cart badge tvCount hidden with GONE.
        assertEquals(0, mServer.data().getAsJsonArray("carts").get(0).getAsJsonObject().getAsJsonArray("lines").size());
        // The Realm instance is closed after counting so that the test leaves none open.
        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, realm.where(RealmCart.class).count());
        realm.close();
        assertEquals(View.GONE, mHost.current().findViewById(R.id.tvCount).getVisibility());

        mHost.tap("Done");
        mHost.tap("Orders");
        // Order #701 is waited for as a sign that the history has loaded; the new order's row must
        // then show its status, shop and total in this order.
        mHost.waitFor("history", () -> mHost.screenText().contains("Order #701"));
        assertTrue(mHost.screenText().contains("Order #" + order.get("id").getAsLong() + "\nNew\nNoodle Bar\nTotal: 14.41 HKD"));
        mHost.tap("Order #" + order.get("id").getAsLong());
        // In the order's details, the sub-product is indented under its line with a plus sign, and
        // delivery is listed before the total.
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
        // Counted before Done so that the assertion below proves no order was added.
        int orders = mServer.data().getAsJsonArray("orders").size();

        mHost.tap("Done");
        // Any toast ends the wait; the next line then checks that its text is the server's
        // message.
        mHost.waitFor("error toast", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, mServer.data().getAsJsonArray("orders").size());
        assertFalse(mHost.screenText().contains("Order #"));
    }

    @Test
    public void aTabShowsItsProductsAndASearchLoadsItsNextPageAsTheListScrolls() {
        // 30 teas more: a search for "tea" finds 32, two pages of 30
        synchronized (mServer.data()) {
            JsonArray catalog = mServer.gadget(101).getAsJsonObject("server").getAsJsonArray("catalog");
            // The catalogue's last item is deep-copied 30 times, getting ids 2101 to 2130, so that
            // edits to a copy leave the original untouched.
            JsonObject lemonTea = catalog.get(catalog.size() - 1).getAsJsonObject();
            for (int i = 1; i <= 30; i++) {
                JsonObject tea = lemonTea.deepCopy();
                tea.addProperty("id", 2100 + i);
                tea.addProperty("name", "Tea no. " + i);
                catalog.add(tea);
            }
        }
        openShop();
        mHost.tap("Hot");
        // The Hot tab must show its products with prices and no Drinks heading.
        assertTrue(mHost.screenText(), mHost.screenText().contains("Wonton Noodle Soup\n8.00 HKD\n+\nHar Gow\n5.00 HKD"));
        assertFalse(mHost.screenText().contains("Drinks"));
        mHost.tap("All");

        // The search item is found through Robolectric's shadow of the activity's options menu and
        // expanded as a user would tap it.
        MenuItem search = shadowOf(mHost.current()).getOptionsMenu().findItem(R.id.search);
        search.expandActionView();
        mHost.settle(); // opening the empty search box reloads the list; a search sent meanwhile is dropped
        ((SearchView) search.getActionView()).setQuery("tea", true);
        mHost.waitFor("results", () -> mHost.screenText().contains("Milk Tea"));
        assertTrue(mHost.screenText().contains("Lemon Tea"));
        assertFalse(mHost.screenText().contains("Drinks"));
        // Scrolling to the last row of the first page makes the list fetch the next page; the wait
        // ends once the adapter holds more rows than that page had.
        RecyclerView list = (RecyclerView) mHost.current().findViewById(R.id.rvProducts);
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        mHost.waitFor("second page", () -> list.getAdapter().getItemCount() > firstPage);
        // Scrolling to the new end lays out the last rows so that "Tea no. 30" reaches the screen
        // text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        mHost.settle();

        assertTrue(mHost.screenText(), mHost.screenText().contains("Tea no. 30"));
        // The last items request must be for page 2 and still carry the search text, so paging
        // kept the query.
        StandInServer.Received page = mServer.lastReceived("GET", "/take_away/items");
        assertEquals("2", page.query.get("page"));
        assertEquals("tea", page.query.get("search"));
    }

    @Test
    public void aSizeAndASubProductGoIntoTheCartAndRemovingALineLowersTheTotal() {
        openShop();
        mHost.tap("Noodles");
        mHost.tap("Beef Chow Fun");
        mHost.tap("Large 9.50 HKD");
        mHost.tap("Add to cart");
        mHost.back();
        mHost.tap("Wonton Noodle Soup");
        mHost.tap("Spicy - 0.50 HKD");
        mHost.tap("Add to cart");
        mHost.tap("Continue");
        mHost.waitFor("cart", () -> mHost.screenText().contains("Total: "));
        // (9.50 + 8.00 + 0.50) plus 10 % service charge
        assertTrue(mHost.screenText(), mHost.screenText().contains("Beef Chow Fun (Large)\n9.50 HKD\n"));
        assertTrue(mHost.screenText().contains("Wonton Noodle Soup\n8.00 HKD\n"));
        assertTrue(mHost.screenText().contains("Spicy\n0.50 HKD\n"));
        // Traced: 9.50 + 8.00 + 0.50 = 18.00, and 18.00 × 1.1 = 19.80.
        assertTrue(mHost.screenText().contains("Total: 19.80 HKD"));
        JsonArray lines = cartLines();
        // The server's cart records the chosen size as size_id on the first line, and the
        // sub-product as sub_id in the second line's subs array.
        assertEquals(3102, lines.get(0).getAsJsonObject().get("size_id").getAsLong());
        assertEquals(3004, lines.get(1).getAsJsonObject().getAsJsonArray("subs").get(0).getAsJsonObject().get("sub_id").getAsLong());

        mHost.tap("\u00d7"); // the first line's remove button
        // The wait is on the server's cart, not on the screen, so the screen checks below run
        // after the removal reached the server.
        mHost.waitFor("line removed", () -> cartLines().size() == 1);

        assertFalse(mHost.screenText().contains("Beef Chow Fun"));
        // Only the soup and its 0.50 sub are left: 8.50 × 1.1 = 9.35.
        assertTrue(mHost.screenText(), mHost.screenText().contains("Total: 9.35 HKD"));
    }

    @Test
    public void quantitiesLeftOnTheCartAfterARefusedContinueAreSavedOnLeavingIt() {
        toCartWithSoup();
        // Two taps on + bring the soup to 3.
        mHost.tap("+");
        mHost.tap("+");
        synchronized (mServer.data()) { // meanwhile only 2 soups are left
            // Catalogue entry 4 is edited in place through Gson, so the server sees the new
            // remaining_quantity at once.
            mServer.gadget(101).getAsJsonObject("server").getAsJsonArray("catalog").get(4).getAsJsonObject()
                    .addProperty("remaining_quantity", 2);
        }
        mHost.tap("Continue"); // 3 soups are refused
        // The refused Continue leaves the three soups on screen: 3 × 8.00 = 24.00, and 24.00 × 1.1
        // = 26.40.
        assertTrue(mHost.screenText(), mHost.screenText().contains("Total: 26.40 HKD"));
        mHost.tap("\u2212");
        mHost.back();

        assertEquals(2, cartLines().get(0).getAsJsonObject().get("quantity").getAsLong());
    }

    @Test
    public void goingBackFromTheCartWhileContinueSavesOpensNoCheckout() {
        toCartWithSoup();
        synchronized (mServer.data()) { // the server answers once the user has gone back
            mHost.tap("Continue");
            mHost.back();
        }
        // Once the lock is released the late answer arrives, and settle lets the app handle it
        // before the checks.
        mHost.settle();

        // The screen the user went back to must still show, with no checkout opened over it by the
        // late answer.
        assertTrue(mHost.screenText(), mHost.screenText().contains("Shrimp wontons in clear broth"));
        assertFalse(mHost.screenText().contains("Checkout"));
    }

    @Test
    public void aGoodsOpenLinkOpensItsPageInTheBrowser() {
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        mHost.waitFor("home", () -> mHost.screenText().contains("Gift Shop"));
        mHost.tap("Gift Shop");
        mHost.tap("Jade Bracelet");
        // Earlier outside intents are taken first, so that only the link's VIEW intent is left to
        // compare.
        mHost.takeOutsideIntents();
        mHost.tap("Open link");

        assertEquals(Arrays.asList("android.intent.action.VIEW http://harbour-noodles.example/shop/jade"),
                mHost.takeOutsideIntents());
    }

    private void openShop() {
        mHost.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // The wait is on the home list naming the shop, so the tap does not come before the list
        // has loaded.
        mHost.waitFor("home", () -> mHost.screenText().contains("Noodle Bar"));
        mHost.tap("Noodle Bar");
    }

    /** Wonton soup alone in the cart, which shows. */
    private void toCartWithSoup() {
        openShop();
        mHost.tap("Noodles");
        mHost.tap("Wonton Noodle Soup");
        mHost.tap("Add to cart");
        mHost.tap("Continue");
        mHost.waitFor("cart", () -> mHost.screenText().contains("Total: "));
    }

    /** Wonton soup with an egg in the cart, then checkout after logging in as mei. */
    private void toCheckout() {
        openShop();
        mHost.tap("Noodles");
        mHost.tap("Wonton Noodle Soup");
        mHost.tap("Egg - 1.00 HKD");
        mHost.tap("Add to cart");
        mHost.tap("Continue");
        // The first Continue leaves the item for the cart; the second leaves the cart for
        // checkout, which asks for a login first.
        mHost.tap("Continue");
        mHost.tap("Log in");
        mHost.type("editTextLogin", "mei");
        mHost.type("editTextPassword", "dimsum88");
        // This second Log in submits the form opened by the first one.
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

    private JsonArray cartLines() {
        // Reads the first cart on the server, which is the only one these tests use.
        return mServer.data().getAsJsonArray("carts").get(0).getAsJsonObject().getAsJsonArray("lines");
    }

    private long pointsOfMei() {
        // Reads the available points of the first entry in the first user's points details.
        JsonObject profile = mServer.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile");
        return profile.getAsJsonObject("points").getAsJsonArray("details").get(0).getAsJsonObject().get("available").getAsLong();
    }

    @Test
    public void aCategoryOfOneCategoryOpensInTheModeChosenMeanwhileAndStillOpensWhenItsRequestFails() throws Exception {
        // Dim Sum holds only Steamed: opening Dim Sum asks for its content and goes on into Steamed
        synchronized (mServer.data()) {
            catalogItem(2005).addProperty("parent_id", 1003);
        }
        openShop();
        synchronized (mServer.data()) {
            // Both taps happen before the server answers, so the grid mode is chosen while Dim
            // Sum's content is still loading.
            mHost.tap("Dim Sum"); // the answer waits
            mHost.tap("Grid");
        }
        mHost.waitFor("Steamed", () -> mHost.screenText().contains("Har Gow\n5.00 HKD"));
        RecyclerView list = (RecyclerView) mHost.current().findViewById(R.id.rvProducts);
        // The list opened after the late answer must use the grid layout chosen meanwhile.
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);

        mHost.back();
        JsonObject dimSum = catalogItem(1002);
        synchronized (mServer.data()) {
            // Inside the lock, the new id takes effect before the tap's request can be answered.
            dimSum.addProperty("id", 1099); // gone for a moment: Dim Sum's request fails
            mHost.tap("Dim Sum");
        }
        // Polls at most 500 times every 20 ms, about 10 s, for the last items request to come back
        // 404; after that the loop ends without failing the test.
        for (int i = 0; i < 500 && mServer.lastReceived("GET", "/take_away/items").status != 404; i++) {
            Thread.sleep(20);
        }
        synchronized (mServer.data()) {
            // The id is restored only after the 404 is seen, so the failure always comes first and
            // the screen must still reach Steamed.
            dimSum.addProperty("id", 1002);
        }
        mHost.waitFor("Dim Sum", () -> mHost.screenText().contains("Steamed"));
    }

    @Test
    public void anAddTheServerTurnsDownIsTakenBackFromTheAddedItemAfterASwipeToTheNext() {
        openShop();
        mHost.tap("Noodles");
        mHost.tap("Wonton Noodle Soup");
        synchronized (mServer.data()) {
            // Both the add and the swipe to the next item happen before the server answers the
            // add.
            catalogItem(2001).addProperty("remaining_quantity", 0); // sold out meanwhile: nothing is added
            mHost.tap("Add to cart");
            swipeToNext();
        }
        mHost.settle();
        synchronized (mServer.data()) {
            catalogItem(2002).addProperty("id", 2099); // off the menu meanwhile: the add fails
            mHost.tap("Add to cart");
            swipeToNext();
        }
        mHost.settle();

        // After two swipes the third noodle dish is showing.
        assertTrue(mHost.screenText(), mHost.screenText().contains("Dan Dan Noodles"));
        Realm realm = Realm.getDefaultInstance();
        // Summing count over every RealmCart, rather than counting rows, shows that no quantity
        // was kept from either refused add.
        assertEquals(0, realm.where(RealmCart.class).sum("count").intValue());
        realm.close();
    }

    private JsonObject catalogItem(long id) {
        // A linear scan of gadget 101's catalogue; the object it returns is the one held in the
        // server's data, so edits to it change that data in place.
        for (JsonElement item : mServer.gadget(101).getAsJsonObject("server").getAsJsonArray("catalog")) {
            if (item.getAsJsonObject().get("id").getAsLong() == id) {
                return item.getAsJsonObject();
            }
        }
        // An unknown id throws, so a wrong id fails the test instead of editing nothing.
        throw new IllegalArgumentException("no item " + id);
    }

    /** Drags the item's page up past its end and lets go, as a swipe to the next item. */
    private void swipeToNext() {
        View page = mHost.current().findViewById(R.id.scrollView);
        float x = page.getWidth() / 2f;
        float y = page.getHeight() - 10;
        long time = SystemClock.uptimeMillis();
        // All events share one down time. Moves at 20, 40, 60 and 80 ms go up 100 px each from 10
        // px above the bottom, and the up at 100 ms lands 400 px above the start.
        page.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            page.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * step, MotionEvent.ACTION_MOVE, x, y - 100 * step, 0));
        }
        page.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y - 400, 0));
        mHost.settle();
    }
}
