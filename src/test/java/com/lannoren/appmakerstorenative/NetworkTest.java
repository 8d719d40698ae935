/*
 * Runs the app's request classes one at a time through the SearchActivity's spice manager against
 * the server that AppHost provides, and checks both sides: the value or error the listener got,
 * what landed in the default and user Realm stores, and the body, query and headers the server
 * recorded. Setup and teardown both delete the Realm files, null the static caches and reset the
 * server, so no token, content or user carries from one test to the next. run turns a request into
 * an Answer by settling the host until the listener fires; ok also asserts that no failure came
 * back.
 */
package com.lannoren.appmakerstorenative;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.LoginUserTokenResponse;
import com.lannoren.appmakerstorenative.data.entity.OrderItem;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity;
import com.lannoren.appmakerstorenative.data.entity.login.AndroidDevice;
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel;
import com.lannoren.appmakerstorenative.data.entity.login.LoginUser;
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel;
import com.lannoren.appmakerstorenative.data.gadget_item.ItemClassGenerator;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.AppContentRequest;
import com.lannoren.appmakerstorenative.data.network.request.CreateAndClearStampByTokenRequest;
import com.lannoren.appmakerstorenative.data.network.request.EndUserLoginRequest;
import com.lannoren.appmakerstorenative.data.network.request.InfoRatingCreateRequest;
import com.lannoren.appmakerstorenative.data.network.request.LoginShowProfileRequest;
import com.lannoren.appmakerstorenative.data.network.request.OrderHistoryRequest;
import com.lannoren.appmakerstorenative.data.network.request.SignUpRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayAddToCartRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayRemoveItemFromCartRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayReorderRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayShowCartItemsRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayUpdateCartItemsRequest;
import com.lannoren.appmakerstorenative.data.realm.AppPublishData;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmIssuance;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.lannoren.appmakerstorenative.server.StandInServer;
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.octo.android.robospice.request.SpiceRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import static org.junit.Assert.*;

/** The app's request classes against the stand-in back end: what the app stores and returns, what the server got. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Gadget ids as the server data numbers them; the stored stamp item for gadget STAMP carries
     * STAMP_CARD as its own id.
     */
    private static final long TAKE_AWAY = 101, INFORMATION = 103, STAMP = 105, STAMP_CARD = 8001;

    private AppHost mHost;
    private StandInServer mServer;
    /**
     * Gives each request its context and the spice manager that executes it.
     */
    private SearchActivity mActivity;

    /** What a request's listener got: the result, or the status code and error body. */
    private static class Answer<T> {
        /**
         * Set last in each listener callback; run polls it.
         */
        boolean done;
        T value;
        /**
         * -1 means no failure arrived, which ok asserts; a failure callback overwrites it with the
         * HTTP status.
         */
        int status = -1;
        ErrorResponse error;
    }

    @Before
    public void setUp() {
        // Cleared before the activity launches, so nothing the launch reads comes from an earlier
        // test.
        clearStores();
        mHost = new AppHost();
        mServer = AppHost.server();
        mServer.reset();
        mActivity = mHost.launch(SearchActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        mHost.close();
        mServer.reset();
        clearStores();
    }

    /** Empty stores and nothing the requests keep in memory (token, status, content, user). */
    private static void clearStores() {
        // The token also sits in a static field, which deleting the Realm files would not reach.
        UserToken.setStaticToken(null);
        // Both store files are removed by name, so every test starts with no content, gadgets,
        // stamps, users or tokens stored.
        Realm.deleteRealm(new RealmConfiguration.Builder().name("default.realm").build());
        Realm.deleteRealm(new RealmConfiguration.Builder().name("user.realm").build());
        SessionToken.clearSessionToken();
        RealmAppStatus.update(null);
        // Cached singletons are nulled through reflection so none survives into the next test.
        ReflectionHelpers.setStaticField(AppContentSettings.class, "mInstance", null);
        ReflectionHelpers.setStaticField(RealmUser.class, "sUser", null);
    }

    /** Executes the request with the activity's spice manager and waits for its listener. */
    private <T> Answer<T> run(SpiceRequest<T> request) {
        final Answer<T> answer = new Answer<>();
        // Extending BaseErrorRequestListener keeps the app's own failure handling in the path
        // being tested.
        mActivity.getSpiceManager().execute(request, new BaseErrorRequestListener<T>(mActivity) {
            @Override
            public void onRequestSuccess(T result) {
                answer.value = result;
                answer.done = true;
            }

            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                // The base handling runs before the answer is recorded.
                super.onRequestFailure(statusCode, errorResponse);
                answer.status = statusCode;
                answer.error = errorResponse;
                answer.done = true;
            }
        });
        // Blocks the test until either callback has run, or fails with a timeout.
        await(() -> answer.done);
        return answer;
    }

    private <T> T ok(SpiceRequest<T> request) {
        Answer<T> answer = run(request);
        // The server's received log is the message, so a failed request shows what was actually
        // sent.
        assertEquals("request failed: " + mServer.received(), -1, answer.status);
        return answer.value;
    }

    private void await(BooleanSupplier done) {
        // At most 60 settle passes; the loop stops as soon as the condition holds, and the assert
        // after it reports a timeout if it never does.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            mHost.settle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static long count(Realm realm, Class<? extends io.realm.RealmModel> clazz) {
        return realm.where(clazz).count();
    }

    private JsonObject body(String method, String path) {
        StandInServer.Received received = mServer.lastReceived(method, path);
        // Fails naming the method and path when no such request arrived, rather than with a
        // NullPointerException below.
        assertNotNull(method + " " + path + " not received", received);
        return received.jsonObject();
    }

    // ---------------------------------------------------------------- app content

    @Test
    public void contentLoadStoresStatusPublishDataContentAndEachGadgetsItems() {
        RealmAppContent content = ok(new AppContentRequest(mActivity));
        assertEquals("hong_kong", content.getMobileTheme());
        // The same session_id value is checked on the stamp request, whose session comes from
        // AndroidIdDeviceParameter, so both send one device id.
        assertEquals("5a1e0d3c9b7f2e41", mServer.lastReceived("GET", "/content").query.get("session_id"));

        Realm realm = Realm.getDefaultInstance();
        RealmAppStatus status = realm.where(RealmAppStatus.class).findFirst();
        assertEquals("Try the Harbour Noodle Bar app!", status.getSharingText());
        assertTrue(status.getCanRegister());
        assertEquals(1, count(realm, AppPublishData.class));
        // Checks the stored status links to publish data id 1, not merely that both rows exist.
        assertEquals(1, realm.where(RealmAppStatus.class).equalTo("appPublishData.id", 1L).count());
        assertEquals(1, count(realm, RealmAppContent.class));
        assertEquals("Georgia", realm.where(RealmAppContent.class).findFirst().getFont());

        // Gadget items load in a separate service, so the test starts it and waits until one
        // RealmGadget is stored per gadget in the server data.
        GadgetUpdateService.start(mActivity);
        int gadgets = mServer.data().getAsJsonArray("gadgets").size();
        await(() -> count(realm, RealmGadget.class) == gadgets);
        for (JsonElement element : mServer.data().getAsJsonArray("gadgets")) {
            JsonObject gadget = element.getAsJsonObject();
            Class<? extends io.realm.RealmObject> itemClass =
                    ItemClassGenerator.getRealmItemClassForGadgetKey(gadget.get("key").getAsString());
            // Keys with no item class give null and are skipped; every other gadget needs at least
            // one stored item tagged with its gadget id.
            if (itemClass != null) {
                assertTrue(gadget.get("key") + " items", realm.where(itemClass)
                        .equalTo("gadgetId", gadget.get("id").getAsLong()).count() > 0);
            }
        }
        // The stamp gadget's stored item takes the card's id 8001, not the gadget's 105.
        assertEquals(STAMP_CARD, realm.where(RealmStampItem.class).equalTo("gadgetId", STAMP).findFirst().getId());
        realm.close();
    }

    @Test
    public void blockedAppAnswerReachesTheErrorListenerWithItsCode() {
        mServer.setBlocked(true);
        try {
            Answer<RealmAppContent> answer = run(new AppContentRequest(mActivity));
            // The blocked answer reaches onRequestFailure as 423 with error code app_blocked, and
            // the failure path shows the toast read below.
            assertEquals(423, answer.status);
            assertEquals("app_blocked", answer.error.error.code);
            assertEquals("This app is blocked", ShadowToast.getTextOfLatestToast());
        } finally {
            // Unblocking in finally keeps a failed assertion from leaving the server blocked.
            mServer.setBlocked(false);
        }
        // Once unblocked, the same request succeeds again.
        assertNotNull(ok(new AppContentRequest(mActivity)));
    }

    // ---------------------------------------------------------------- end user

    @Test
    public void passwordLoginWithTheRightPasswordGivesAWorkingToken() {
        LoginUserTokenResponse login = ok(new EndUserLoginRequest(mActivity, new LoginModel("mei", "dimsum88")));
        assertEquals("dimsum88", body("POST", "/end_user/login").get("password").getAsString());
        // The test saves the returned token itself; the profile request then sends it as "Token
        // token=" plus the token.
        UserToken.saveUserToken(login.getToken());

        RealmUser user = ok(new LoginShowProfileRequest(mActivity));
        assertEquals(501, user.getId());
        assertEquals("Token token=" + login.getToken(),
                mServer.lastReceived("GET", "/end_user").header("Authorization"));
        Realm userRealm = RealmUtils.getUserRealm();
        assertEquals("mei", userRealm.where(RealmUser.class).findFirst().getLogin());
        userRealm.close();
    }

    @Test
    public void passwordLoginWithAWrongPasswordGets400() {
        Answer<LoginUserTokenResponse> answer = run(new EndUserLoginRequest(mActivity, new LoginModel("mei", "wrong")));
        assertEquals(400, answer.status);
        assertEquals("invalid_credentials", answer.error.error.code);
        // A rejected login leaves the user unauthorized.
        assertFalse(UserToken.isAuthorized());
    }

    @Test
    public void signUpStoresTheTokenAndTheNewProfile() {
        LoginUser endUser = new LoginUser();
        endUser.setLogin("ling");
        endUser.setPassword("secret1");
        endUser.setEmail("ling@demo.example");
        endUser.setFirstName("Ling");
        endUser.setLastName("Wong");
        endUser.setPrivacyPolicyAccepted(true);
        SignUpModel model = new SignUpModel();
        model.setEndUser(endUser);
        model.setAndroidDevice(new AndroidDevice("reg-1", "android-1"));

        RealmUser user = ok(new SignUpRequest(mActivity, model));
        assertEquals("ling", user.getLogin());
        assertEquals("Ling Wong", user.getFullName());
        assertEquals("ling", body("POST", "/end_user").getAsJsonObject("end_user").get("login").getAsString());
        // Sign-up alone leaves a token in place and a profile GET recorded with it, so the request
        // stores the token and then fetches /end_user.
        assertTrue(UserToken.isAuthorized());
        assertEquals("Token token=" + UserToken.getStaticToken(),
                mServer.lastReceived("GET", "/end_user").header("Authorization"));
        Realm userRealm = RealmUtils.getUserRealm();
        assertEquals(user.getId(), userRealm.where(RealmUser.class).findFirst().getId());
        // Exactly one token row ends up in the user realm.
        assertEquals(1, count(userRealm, UserToken.class));
        userRealm.close();
    }

    // ---------------------------------------------------------------- take away

    @Test
    public void cartAddShowUpdateAndRemoveUseOneSessionToken() {
        // Read before any cart call; every cart request that follows must carry this same value,
        // as the last four assertions check.
        String token = SessionToken.getSessionToken();
        TakeAwayAddToCartEntity add = new TakeAwayAddToCartEntity();
        add.item.productId = 2005;
        add.item.quantity = 1;
        assertEquals(1, ok(new TakeAwayAddToCartRequest(mActivity, TAKE_AWAY, add)).itemsAdded);

        TakeAwayOrder cart = ok(new TakeAwayShowCartItemsRequest(mActivity, TAKE_AWAY));
        assertEquals(1, cart.items.size());
        OrderItem line = cart.items.get(0);
        assertEquals(2005, line.product.getId());
        assertEquals(1, line.quantity);

        TakeAwayUpdateCartEntity update = new TakeAwayUpdateCartEntity();
        // Quantities are keyed by the cart line's itemId as a string, here set to 3.
        update.cart.quantities.products = Collections.singletonMap(Long.toString(line.itemId), 3);
        ok(new TakeAwayUpdateCartItemsRequest(mActivity, TAKE_AWAY, update));
        assertEquals(3, ok(new TakeAwayShowCartItemsRequest(mActivity, TAKE_AWAY)).items.get(0).quantity);

        ok(new TakeAwayRemoveItemFromCartRequest(mActivity, TAKE_AWAY, line.itemType, line.itemId));
        // A regex drops everything up to /cart, so what is left must be /products/ followed by the
        // line's itemId.
        assertEquals("/products/" + line.itemId, mServer.lastReceived("DELETE", "/take_away/cart/")
                .path.replaceAll(".*/cart", ""));
        assertTrue(ok(new TakeAwayShowCartItemsRequest(mActivity, TAKE_AWAY)).items.isEmpty());

        // POST and PUT carry the session token in the JSON body; GET and DELETE carry it in the
        // query string.
        assertEquals(token, body("POST", "/take_away/cart").get("api_session_token").getAsString());
        assertEquals(token, body("PUT", "/take_away/cart").get("api_session_token").getAsString());
        assertEquals(token, mServer.lastReceived("GET", "/take_away/cart").query.get("api_session_token"));
        assertEquals(token, mServer.lastReceived("DELETE", "/take_away/cart/").query.get("api_session_token"));
    }

    @Test
    public void orderHistoryListsTheUsersOrders() {
        // Order history needs an end-user token; a fixed one is put in the static field instead of
        // logging in.
        UserToken.setStaticToken("demo-user-token");
        TakeAwayOrdersResponse history = ok(new OrderHistoryRequest(mActivity, "all"));
        assertEquals(2, history.orders.size());
        assertEquals(701, history.orders.get(0).id);
        assertEquals("delivered", history.orders.get(0).status);
        assertEquals(702, history.orders.get(1).id);
        StandInServer.Received received = mServer.lastReceived("GET", "/end_user/orders");
        assertEquals("all", received.query.get("period"));
        assertEquals("Token token=demo-user-token", received.header("Authorization"));
    }

    @Test
    public void reorderPutsThePastOrderIntoThisSessionsCart() {
        UserToken.setStaticToken("demo-user-token");
        TakeAwayOrder cart = ok(new TakeAwayReorderRequest(mActivity, TAKE_AWAY, 701));
        assertEquals(2, cart.items.size());
        assertEquals(2001, cart.items.get(0).product.getId());
        assertEquals(2, cart.items.get(0).quantity);
        // The first copied line keeps its one sub-product.
        assertEquals(1, cart.items.get(0).subProducts.size());
        assertEquals(2006, cart.items.get(1).product.getId());
        // The reorder sends this session's token, so the copied items land in the cart a show call
        // then lists.
        assertEquals(SessionToken.getSessionToken(),
                body("POST", "/orders/701/reorder").get("api_session_token").getAsString());
        assertEquals(2, ok(new TakeAwayShowCartItemsRequest(mActivity, TAKE_AWAY)).items.size());
    }

    // ---------------------------------------------------------------- stamps

    private Answer<StampResponse.StampCreate> stamp(String code, boolean clear) {
        // The session is the device's Android id, the same value the content request sends as
        // session_id.
        String session = AndroidIdDeviceParameter.generateAndroidId(mActivity);
        return run(new CreateAndClearStampByTokenRequest(mActivity, session, STAMP, STAMP_CARD, code, clear));
    }

    @Test
    public void rightStampCodeAddsAStamp() {
        StampResponse.StampCreate created = stamp("2468", false).value;
        // A matching code raises the collected count from 0 to 1 on the returned issuance.
        assertEquals(1, created.getIssuance().getStampHistory().getCollectedAmount());
        StandInServer.Received received = mServer.lastReceived("POST", "/stamps/8001/create");
        assertEquals("2468", received.jsonObject().getAsJsonObject("stamp_issuance").get("code").getAsString());
        assertEquals("5a1e0d3c9b7f2e41", received.query.get("session_id"));

        Realm realm = Realm.getDefaultInstance();
        RealmStampItem stored = realm.where(RealmStampItem.class).equalTo("gadgetId", STAMP).findFirst();
        assertEquals(STAMP_CARD, stored.getId());
        // The stamp item is stored once, under the stamp gadget, with one issuance.
        assertEquals(1, stored.getIssuances().size());
        realm.close();
    }

    @Test
    public void wrongStampCodeGets422AndStoresNothing() {
        Answer<StampResponse.StampCreate> answer = stamp("1357", false);
        assertEquals(422, answer.status);
        // A wrong code gives 422 with the card id in the error body, and no stamp item is stored.
        assertEquals(STAMP_CARD, answer.error.stampDataId);
        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, count(realm, RealmStampItem.class));
        realm.close();
    }

    @Test
    public void clearCodeClearsTheCollectedStamps() {
        stamp("2468", false);
        stamp("2468", false);
        // Two valid codes, then the clear code with clear set: the answer shows 0 collected and
        // the code goes to the /clear path.
        StampResponse.StampCreate cleared = stamp("9999", true).value;
        assertEquals(0, cleared.getIssuance().getStampHistory().getCollectedAmount());
        assertEquals("9999", body("POST", "/stamps/8001/clear")
                .getAsJsonObject("stamp_issuance").get("code").getAsString());

        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, count(realm, RealmStampItem.class));
        assertEquals(2, realm.where(RealmStampItem.class).findFirst().getIssuances().size());
        // The store keeps one stamp item with two issuances, and every issuance is flagged
        // cleared.
        assertEquals(0, realm.where(RealmIssuance.class).equalTo("isCleared", false).count());
        realm.close();
    }

    // ---------------------------------------------------------------- information

    @Test
    public void informationRatingIsSentAndConfirmed() {
        UserToken.setStaticToken("demo-user-token");
        JsonObject rating = new JsonObject();
        rating.addProperty("name", "Mei");
        rating.addProperty("comment", "Worth the queue");
        rating.addProperty("rate", 4);

        InfoRating created = ok(new InfoRatingCreateRequest(mActivity, INFORMATION, 6102, rating));
        assertEquals(4, created.getRate());
        assertEquals("Worth the queue", created.getComment());
        assertEquals(501, created.getUserId());
        // The created rating comes back confirmed under user 501, the id the login test gets for
        // mei, and the POST body carries rate 4.
        assertTrue(created.isConfirmed());
        assertEquals(4, body("POST", "/information_items/6102/ratings").get("rate").getAsInt());
    }
}
