/*
 * Declares each back-end call as a synchronous Retrofit method that spice requests such as
 * CalendarDataRequest invoke through getService(). Every method fills the APP prefix with the
 * api_version and app_uid values supplied by BaseRetrofitSpiceRequest. Gadget calls extend that
 * prefix through GADGET with a widget id. Return types are the Gson-parsed response bodies, and
 * methods returning Void discard the body. Calls are grouped by feature: app data, end user,
 * stamps, booking, program, events, information items and take away.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.entity.AppCredentials;
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse;
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse;
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse;
import com.lannoren.appmakerstorenative.data.entity.LoginUserTokenResponse;
import com.lannoren.appmakerstorenative.data.entity.SearchItem;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity;
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel;
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel;
import com.lannoren.appmakerstorenative.data.entity.program.CalendarData;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.realm.AppPublishData;
import com.lannoren.appmakerstorenative.data.realm.Country;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.gadgets.booking.BookingCreateJson;
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.PartMap;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;

/**
 * Retrofit interface of the back end. Every path is absolute because the services give only the
 * host as endpoint.
 */
public interface LannorenApi {

    String APP = "/native/api/v{api_version}/apps/{app_uid}";
    String GADGET = APP + "/gadgets/{widget_id}";

    // app

    @GET(APP + "/status")
    RealmAppStatus getAppStatusRequest(@Path("api_version") String apiVersion, @Path("app_uid") String appUid);

    /**
     * Takes only the two path values; the response is parsed straight into AppPublishData.
     */
    @GET(APP + "/publish_data")
    AppPublishData getAppPublishData(@Path("api_version") String apiVersion, @Path("app_uid") String appUid);

    /**
     * Unlike the other app-level calls, this one sends session_id. Retrofit leaves a null query
     * value out, so a call without a session requests the bare content path.
     */
    @GET(APP + "/content")
    RealmAppContent getAppContent(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                  @Query("session_id") String sessionId);

    /**
     * AppCredentialsRequest calls this and stores the Facebook app id taken from the result.
     */
    @GET(APP + "/credentials")
    AppCredentials getAppCredentials(@Path("api_version") String apiVersion, @Path("app_uid") String appUid);

    /**
     * The response is parsed into the Country.CountryList wrapper, as search uses
     * SearchItem.SearchItemsList.
     */
    @GET(APP + "/countries")
    Country.CountryList getCountries(@Path("api_version") String apiVersion, @Path("app_uid") String appUid);

    /**
     * The text goes in the query parameter, so query "pizza" adds ?query=pizza; Retrofit
     * URL-encodes the value.
     */
    @GET(APP + "/search")
    SearchItem.SearchItemsList search(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                      @Query("query") String query);

    /**
     * Loads one gadget by widget id on the bare GADGET path, which the gadget calls below extend.
     */
    @GET(GADGET)
    RealmGadget getGadget(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                          @Path("widget_id") long widgetId);

    // end user

    @GET(APP + "/end_user")
    RealmUser getLoginUserItem(@Path("api_version") String apiVersion, @Path("app_uid") String appUid);

    /**
     * Sign-up is a POST on end_user and returns the same LoginUserTokenResponse type as login.
     */
    @POST(APP + "/end_user")
    LoginUserTokenResponse endUserSignUp(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                         @Body SignUpModel body);

    /**
     * Same path and body type as sign-up, but it is a PUT and the response body is dropped through
     * Void.
     */
    @PUT(APP + "/end_user")
    Void endUserUpdate(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                       @Body SignUpModel body);

    /**
     * Login posts a LoginModel instead of the SignUpModel used by the two calls above.
     */
    @POST(APP + "/end_user/login")
    LoginUserTokenResponse endUserLogin(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                        @Body LoginModel body);

    /**
     * The method passes only the two path values, and the response is parsed as a Boolean.
     */
    @GET(APP + "/end_user/exists")
    Boolean endUserExists(@Path("api_version") String apiVersion, @Path("app_uid") String appUid);

    /**
     * The body is a JsonObject built by the caller, and the interface fixes none of its keys.
     */
    @POST(APP + "/end_user/password/restore")
    Void restorePassword(@Path("api_version") String apiVersion, @Path("app_uid") String appUid, @Body JsonObject body);

    /**
     * Same shape as the password restore call, on the access_request path.
     */
    @POST(APP + "/end_user/access_request")
    Void requestAccess(@Path("api_version") String apiVersion, @Path("app_uid") String appUid, @Body JsonObject body);

    /**
     * A PUT with a caller-built JsonObject, whereas restore is a POST.
     */
    @PUT(APP + "/end_user/password")
    Void changePassword(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                        @Body JsonObject body);

    /**
     * Returns a DeliveryLocation parsed from the response. When
     * DeliveryLocationSerializerDeserializer is the Gson adapter for this type, a new location
     * with id 0 is posted without an id.
     */
    @POST(APP + "/end_user/delivery_locations")
    DeliveryLocation createDeliveryLocation(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                            @Body DeliveryLocation body);

    /**
     * period is a free string query that the interface does not constrain; a null period is left
     * out of the URL.
     */
    @GET(APP + "/end_user/orders")
    TakeAwayOrdersResponse getOrderHistory(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                           @Query("period") String period);

    // stamps

    @GET(GADGET + "/stamps")
    StampResponse getStampItems(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                @Path("widget_id") long addedWidgetId, @Query("session_id") String sessionId);

    /**
     * Stamp calls repeat the session_id query of getStampItems and add the stamp id as a path
     * segment.
     */
    @POST(GADGET + "/stamps/{id}/create")
    StampResponse.StampCreate createStamp(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                          @Path("widget_id") long addedWidgetId, @Path("id") long id,
                                          @Query("session_id") String sessionId, @Body JsonObject body);

    /**
     * Takes exactly the same parameters as createStamp and differs only in the last path segment;
     * both return StampResponse.StampCreate.
     */
    @POST(GADGET + "/stamps/{id}/clear")
    StampResponse.StampCreate clearStamp(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                         @Path("widget_id") long addedWidgetId, @Path("id") long id,
                                         @Query("session_id") String sessionId, @Body JsonObject body);

    // booking

    @POST(GADGET + "/bookings")
    Void createBooking(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                       @Path("widget_id") long gadgetId, @Body BookingCreateJson body);

    // program

    @GET(GADGET + "/calendar_data/{id}")
    CalendarData getCalendarData(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                 @Path("widget_id") long gadgetId, @Path("id") long id);

    // events

    @Multipart
    @POST(GADGET + "/events/create")
    Void eventsCreateAttendee(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                              @Path("widget_id") long gadgetId, @Part("event[attendee][photo]") TypedFile imageFile,
                              @PartMap Map<String, String> params);

    /**
     * Lists the attendances of one event; event_id is a second path value after widget_id.
     */
    @GET(GADGET + "/events/{event_id}/attends")
    EventsAllAttendsResponse getEventsAllAttends(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                                 @Path("widget_id") long gadgetId, @Path("event_id") long eventId);

    /**
     * uuid is sent as a query value on the event path, and the result is parsed into a list
     * wrapper of guest statuses.
     */
    @GET(GADGET + "/events/{event_id}/status")
    EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList getEventsCheckStatus(@Path("api_version") String apiVersion,
                                                                                           @Path("app_uid") String appUid,
                                                                                           @Path("widget_id") long gadgetId,
                                                                                           @Path("event_id") long eventId,
                                                                                           @Query("uuid") String uuid);

    /**
     * This path carries no event id; the attendance is addressed by its own id under the gadget.
     */
    @DELETE(GADGET + "/events/attends/{id}")
    EventsRefuseAttendResponse refuseEventsAttend(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                                  @Path("widget_id") long gadgetId, @Path("id") long id);

    /**
     * Creates an events item from a JsonObject and returns it as RealmEventsItem. The update and
     * photo calls below address that item by item_id.
     */
    @POST(GADGET + "/events_items")
    RealmEventsItem createEventsItem(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                     @Path("widget_id") long addedGadgetId, @Body JsonObject body);

    /**
     * A PUT on an existing item: the id goes in the path and the new values go in the JsonObject.
     */
    @PUT(GADGET + "/events_items/{item_id}")
    RealmEventsItem updateEventsItem(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                     @Path("widget_id") long addedGadgetId, @Path("item_id") long itemId,
                                     @Body JsonObject body);

    @PUT(GADGET + "/events_items/{item_id}/photo")
    RealmEventsItem updateEventsItemImage(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                          @Path("widget_id") long addedGadgetId, @Path("item_id") long itemId,
                                          @Body MultipartTypedOutput body);

    // information

    @POST(GADGET + "/information_items")
    RealmInformationItem createInformationItem(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                               @Path("widget_id") long addedGadgetId, @Body JsonObject body);

    /**
     * Mirrors updateEventsItem for information items, with the same JsonObject body.
     */
    @PUT(GADGET + "/information_items/{item_id}")
    RealmInformationItem updateInformationItem(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                               @Path("widget_id") long addedGadgetId, @Path("item_id") long itemId,
                                               @Body JsonObject body);

    /**
     * Uses the same multipart-body pattern as updateEventsItemImage.
     */
    @PUT(GADGET + "/information_items/{item_id}/photo")
    RealmInformationItem updateInformationItemImage(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                                    @Path("widget_id") long addedGadgetId, @Path("item_id") long itemId,
                                                    @Body MultipartTypedOutput body);

    /**
     * Posts a rating for one information item and returns it as an InfoRating.
     */
    @POST(GADGET + "/information_items/{item_id}/ratings")
    InfoRating createInfoRating(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                @Path("widget_id") long gadgetId, @Path("item_id") long itemId,
                                @Body JsonObject body);

    // take away

    @GET(GADGET + "/take_away/items")
    RealmTakeAwayItem.TakeAwayGadgetItemWrapper getTakeAwayGadgetItems(@Path("api_version") String apiVersion,
                                                                       @Path("app_uid") String appUid,
                                                                       @Path("widget_id") long widgetId,
                                                                       @Query("category_id") Long categoryId,
                                                                       @Query("page") int page,
                                                                       @Query("items_count") Integer itemsCount,
                                                                       @Query("search") String searchQuery,
                                                                       @Query("consider") String consider,
                                                                       @Query("element_type") String elementType);

    /**
     * Fetches one item by id. The paged list above boxes categoryId and itemsCount so callers can
     * pass null, which Retrofit drops from the query. page is an int, so it is always sent.
     */
    @GET(GADGET + "/take_away/items/{item_id}")
    RealmTakeAwayItem getTakeAwayGadgetItem(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                            @Path("widget_id") long widgetId, @Path("item_id") long itemId);

    /**
     * sequence_type is a free string query, and the response is a single RealmTakeAwayItem, as in
     * getTakeAwayGadgetItem.
     */
    @GET(GADGET + "/take_away/items/{item_id}/sequence")
    RealmTakeAwayItem getTakeAwayNextItem(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                          @Path("widget_id") long widgetId, @Path("item_id") long itemId,
                                          @Query("sequence_type") String sequenceType);

    /**
     * Uses the same sequence query as getTakeAwayNextItem but is keyed by category id, and still
     * returns one RealmTakeAwayItem.
     */
    @GET(GADGET + "/take_away/categories/{category_id}/sequence")
    RealmTakeAwayItem getTakeAwayNextCategoryItems(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                                   @Path("widget_id") long widgetId, @Path("category_id") long categoryId,
                                                   @Query("sequence_type") String sequenceType);

    /**
     * Needs only the widget id; no session token or query is sent.
     */
    @GET(GADGET + "/take_away/tabs")
    TakeAwayTabsGadgetItems getTakeAwayTabsItems(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                                 @Path("widget_id") long widgetId);

    /**
     * Cart reads pass api_session_token as a query parameter, and the cart comes back as a
     * TakeAwayOrder.
     */
    @GET(GADGET + "/take_away/cart")
    TakeAwayOrder getTakeAwayCart(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                  @Path("widget_id") long widgetId, @Query("api_session_token") String apiSessionToken);

    /**
     * Adding to the cart sends a TakeAwayAddToCartEntity body and, unlike the cart read, no token
     * query.
     */
    @POST(GADGET + "/take_away/cart")
    TakeAwayAddToCartResponse takeAwayAddToCart(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                                @Path("widget_id") long widgetId, @Body TakeAwayAddToCartEntity body);

    /**
     * A PUT with a TakeAwayUpdateCartEntity body; the response body is dropped through Void.
     */
    @PUT(GADGET + "/take_away/cart")
    Void takeAwayUpdateCart(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                            @Path("widget_id") long widgetId, @Body TakeAwayUpdateCartEntity body);

    /**
     * The fast add puts the product id in the path and still sends a TakeAwayAddToCartEntity body.
     */
    @POST(GADGET + "/take_away/cart/fast/{product_id}")
    TakeAwayAddToCartResponse takeAwayAddToCartFast(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                                    @Path("widget_id") long widgetId, @Path("product_id") long productId,
                                                    @Body TakeAwayAddToCartEntity body);

    /**
     * The fast removal has no body, so the session token travels as a query parameter, as in
     * getTakeAwayCart.
     */
    @DELETE(GADGET + "/take_away/cart/fast/{product_id}")
    TakeAwayAddToCartResponse takeAwayRemoveFromCartFast(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                                         @Path("widget_id") long widgetId, @Path("product_id") long productId,
                                                         @Query("api_session_token") String apiSessionToken);

    /**
     * item_type is a String path segment: itemTypePath "a" with itemId 9 ends the path with
     * /take_away/cart/a/9.
     */
    @DELETE(GADGET + "/take_away/cart/{item_type}/{item_id}")
    Void takeAwayRemoveItemFromCart(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                    @Path("widget_id") long widgetId, @Path("item_type") String itemTypePath,
                                    @Path("item_id") long itemId, @Query("api_session_token") String apiSessionToken);

    /**
     * Creates an order from a caller-built JsonObject and parses the result as a TakeAwayOrder,
     * the same type the cart read returns.
     */
    @POST(GADGET + "/take_away/orders")
    TakeAwayOrder takeAwayCreateOrder(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                      @Path("widget_id") long widgetId, @Body JsonObject body);

    /**
     * Names a past order in the path, sends a TakeAwayAddToCartEntity body and returns the
     * resulting TakeAwayOrder.
     */
    @POST(GADGET + "/take_away/orders/{order_id}/reorder")
    TakeAwayOrder takeAwayReorder(@Path("api_version") String apiVersion, @Path("app_uid") String appUid,
                                  @Path("widget_id") long widgetId, @Path("order_id") long orderId,
                                  @Body TakeAwayAddToCartEntity body);
}
