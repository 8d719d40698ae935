// Stand-in for the app's back end (and YouTube's Data API search): every endpoint's answer, computed from the request and the in-memory state.
package com.lannoren.appmakerstorenative.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lannoren.appmakerstorenative.server.StandInServer.ApiError;
import com.lannoren.appmakerstorenative.server.StandInServer.Received;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One handler per endpoint family. The state is the seed JSON itself, changed in place; gadgets keep
 * what the app never sees (catalogue, codes, attendees, bookings...) under their "server" key.
 */
class BackEnd {

    private static final String APP = "/native/api/v([^/]+)/apps/([^/]+)";
    private static final String GADGET = APP + "/gadgets/(\\d+)";
    static final String PUSH_PATH = "/pm_api/gcm_registration";
    static final String YOUTUBE_SEARCH_PATH = "/youtube/v3/search";

    final JsonObject data;
    /** Base URL of the running server, for the URLs of uploaded files. */
    String baseUrl = "";
    private final List<Route> mRoutes = new ArrayList<>();

    interface Handler {
        Object handle(Received r, String[] p);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    BackEnd(JsonObject data) {
        this.data = data;
        // app
        on("GET", APP + "/status", this::status);
        on("GET", APP + "/publish_data", (r, p) -> data.get("publish_data"));
        on("GET", APP + "/content", (r, p) -> data.get("content"));
        on("GET", APP + "/credentials", (r, p) -> data.get("credentials"));
        on("GET", APP + "/countries", (r, p) -> data.get("countries"));
        on("GET", APP + "/search", this::search);
        on("GET", GADGET, this::getGadget);
        // end user
        on("GET", APP + "/end_user", (r, p) -> obj(requireUser(r), "profile"));
        on("POST", APP + "/end_user", this::signUp);
        on("PUT", APP + "/end_user", this::updateProfile);
        on("POST", APP + "/end_user/login", this::login);
        on("GET", APP + "/end_user/exists", (r, p) -> new JsonPrimitive(user(r) != null));
        on("PUT", APP + "/end_user/password", this::changePassword);
        on("POST", APP + "/end_user/password/restore", this::restorePassword);
        on("POST", APP + "/end_user/access_request", this::requestAccess);
        on("POST", APP + "/end_user/delivery_locations", this::createDeliveryLocation);
        on("GET", APP + "/end_user/orders", this::orderHistory);
        // stamps
        on("GET", GADGET + "/stamps", this::stampItems);
        on("POST", GADGET + "/stamps/(\\d+)/(create|clear)", this::stampIssue);
        // booking and form editor
        on("POST", GADGET + "/bookings", this::createBooking);
        on("POST", GADGET + "/form_editor/create_result\\.json", this::formResult);
        // program
        on("GET", GADGET + "/calendar_data/(\\d+)", this::calendarData);
        // events
        on("POST", GADGET + "/events/create", this::attend);
        on("GET", GADGET + "/events/(\\d+)/attends", this::allAttends);
        on("GET", GADGET + "/events/(\\d+)/status", this::guestStatus);
        on("DELETE", GADGET + "/events/attends/(\\d+)", this::refuse);
        on("POST", GADGET + "/events_items", this::saveEvent);
        on("PUT", GADGET + "/events_items/(\\d+)", this::saveEvent);
        on("PUT", GADGET + "/events_items/(\\d+)/photo", this::itemPhoto);
        // information
        on("POST", GADGET + "/information_items", this::saveInformation);
        on("PUT", GADGET + "/information_items/(\\d+)", this::saveInformation);
        on("PUT", GADGET + "/information_items/(\\d+)/photo", this::itemPhoto);
        on("POST", GADGET + "/information_items/(\\d+)/ratings", this::rate);
        // take away
        on("GET", GADGET + "/take_away/items", this::takeAwayItems);
        on("GET", GADGET + "/take_away/items/(\\d+)", this::takeAwayItem);
        on("GET", GADGET + "/take_away/items/(\\d+)/sequence", this::nextItem);
        on("GET", GADGET + "/take_away/categories/(\\d+)/sequence", this::nextCategory);
        on("GET", GADGET + "/take_away/tabs", this::tabs);
        on("GET", GADGET + "/take_away/cart", (r, p) -> renderCart(cart(r, p)));
        on("POST", GADGET + "/take_away/cart", this::addToCart);
        on("PUT", GADGET + "/take_away/cart", this::updateCart);
        on("POST", GADGET + "/take_away/cart/fast/(\\d+)", this::addFast);
        on("DELETE", GADGET + "/take_away/cart/fast/(\\d+)", this::removeFast);
        on("DELETE", GADGET + "/take_away/cart/(products|sizes|subproducts)/(\\d+)", this::removeLine);
        on("POST", GADGET + "/take_away/orders/(\\d+)/reorder", this::reorder);
        on("POST", GADGET + "/take_away/orders", this::placeOrder);
    }

    private void on(String method, String regex, Handler handler) {
        mRoutes.add(new Route(method, regex, handler));
    }

    /** The JSON answer (null for an empty body), one request at a time; tests lock data to change the state. */
    String answer(Received r) {
        synchronized (data) {
            Object result = route(r);
            return result == null ? null : StandInServer.GSON.toJson(result);
        }
    }

    private Object route(Received r) {
        if (r.path.equals(PUSH_PATH) && r.method.equals("POST")) return pushRegister(r);
        if (r.path.equals(YOUTUBE_SEARCH_PATH) && r.method.equals("GET")) return youTubeSearch(r);
        if (!r.path.startsWith("/native/api/")) throw fail(404, "not_found", "Not found");
        if (bool(app(), "blocked")) throw fail(423, "app_blocked", "This app is blocked");
        for (Route route : mRoutes) {
            Matcher m = route.pattern.matcher(r.path);
            if (m.matches() && route.method.equals(r.method)) {
                String[] p = new String[m.groupCount()];
                for (int i = 0; i < p.length; i++) p[i] = m.group(i + 1);
                if (!p[1].equals(str(app(), "uid"))) throw fail(404, "app_not_found", "No app " + p[1]);
                return route.handler.handle(r, p);
            }
        }
        throw fail(404, "not_found", "No endpoint " + r.method + " " + r.path);
    }

    // ---------------------------------------------------------------- errors and JSON helpers

    static ApiError fail(int status, String code, String message) {
        return fail(status, code, message, null);
    }

    static ApiError fail(int status, String code, String message, JsonObject details) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        if (details != null) error.add("details", details);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new ApiError(status, body);
    }

    /** A 422 whose details carry one message per field, e.g. {"email": ["is invalid"]}. */
    private static ApiError invalid(JsonObject details) {
        StringBuilder message = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : details.entrySet()) {
            if (message.length() > 0) message.append(", ");
            String text = e.getValue().getAsJsonArray().get(0).getAsString();
            message.append(e.getKey().equals("base") ? text : e.getKey().replace('_', ' ') + " " + text);
        }
        return fail(422, "invalid", message.toString(), details);
    }

    private static ApiError invalid(String field, String message) {
        JsonObject details = new JsonObject();
        addError(details, field, message);
        return invalid(details);
    }

    private static void addError(JsonObject details, String field, String message) {
        JsonArray list = details.has(field) ? details.getAsJsonArray(field) : new JsonArray();
        list.add(message);
        details.add(field, list);
    }

    private static JsonObject base(String message) {
        JsonObject details = new JsonObject();
        addError(details, "base", message);
        return details;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return (long) dbl(o, key);
        }
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) return false;
        JsonPrimitive v = e.getAsJsonPrimitive();
        return v.isNumber() ? v.getAsInt() != 0 : "true".equalsIgnoreCase(v.getAsString()) || "1".equals(v.getAsString());
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The array under key, created (and attached) when missing. */
    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    /** The array under key for reading: a detached empty one when missing. */
    static JsonArray list(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject byId(JsonArray array, long id) {
        for (JsonObject o : objects(array)) if (num(o, "id") == id) return o;
        return null;
    }

    private static float money(double v) {
        return Math.round(v * 100) / 100f;
    }

    private long nextId() {
        long id = num(data, "next_id") + 1;
        data.addProperty("next_id", id);
        return id;
    }

    JsonObject app() {
        return obj(data, "app");
    }

    JsonObject gadget(long id) {
        JsonObject g = byId(arr(data, "gadgets"), id);
        if (g == null) throw fail(404, "not_found", "Gadget " + id + " not found");
        return g;
    }

    private JsonObject gadget(String id, String key) {
        JsonObject g = gadget(Long.parseLong(id));
        if (!key.equals(str(g, "key"))) throw fail(404, "not_found", "Gadget " + id + " is not a " + key + " gadget");
        return g;
    }

    private static JsonObject server(JsonObject g) {
        JsonObject s = obj(g, "server");
        if (s == null) {
            s = new JsonObject();
            g.add("server", s);
        }
        return s;
    }

    /** A changed gadget gets a newer updated_at, so the app's next status check fetches it again. */
    private static void touch(JsonObject g) {
        long now = System.currentTimeMillis() / 1000;
        g.addProperty("updated_at", Math.max(now, num(g, "updated_at") + 1));
    }

    private JsonObject photo(String fileName) {
        JsonObject photo = new JsonObject();
        photo.addProperty("original", baseUrl + "/files/" + fileName);
        photo.addProperty("large", baseUrl + "/files/" + fileName);
        return photo;
    }

    private ZoneId zone() {
        String tz = str(obj(data, "content"), "timezone");
        try {
            return tz == null ? ZoneId.systemDefault() : ZoneId.of(tz);
        } catch (RuntimeException e) {
            return ZoneId.systemDefault();
        }
    }

    // ---------------------------------------------------------------- app

    private Object status(Received r, String[] p) {
        JsonObject status = obj(data, "status").deepCopy();
        JsonArray updates = new JsonArray();
        for (JsonObject g : objects(arr(data, "gadgets"))) {
            JsonObject u = new JsonObject();
            u.addProperty("id", num(g, "id"));
            u.addProperty("updated_at", num(g, "updated_at"));
            updates.add(u);
        }
        status.add("widget_updates", updates);
        return status;
    }

    private Object getGadget(Received r, String[] p) {
        JsonObject g = gadget(Long.parseLong(p[2]));
        JsonObject out = g.deepCopy();
        out.remove("server");
        String key = str(g, "key");
        if ("take_away".equals(key)) {
            JsonArray items = new JsonArray();
            for (JsonObject item : children(g, 0)) items.add(serveTakeAway(g, item));
            out.add("items", items);
        } else if ("stamp".equals(key)) {
            JsonArray items = new JsonArray();
            for (JsonObject card : objects(arr(g, "items"))) items.add(stampCard(g, card, holder(r)));
            out.add("items", items);
        }
        return out;
    }

    /** Matches names across the gadgets' items; the gadget types use the back end's names. */
    private Object search(Received r, String[] p) {
        String q = r.query.get("query");
        JsonArray result = new JsonArray();
        if (empty(q) || !bool(obj(data, "status"), "search_in_app_available")) return result;
        String needle = q.trim().toLowerCase(Locale.ROOT);
        for (JsonObject g : objects(arr(data, "gadgets"))) {
            if (bool(g, "blocked")) continue;
            String key = str(g, "key");
            JsonArray datas = new JsonArray();
            if ("take_away".equals(key)) {
                for (JsonObject item : objects(arr(server(g), "catalog"))) addHit(datas, item, "name", str(item, "type"), needle);
            } else if ("information".equals(key)) {
                searchTree(arr(g, "items"), datas, needle);
            } else if ("goods".equals(key) || "events".equals(key) || "poi".equals(key)) {
                for (JsonObject item : objects(arr(g, "items"))) addHit(datas, item, "name", "item", needle);
            }
            if (datas.size() > 0) {
                JsonObject hit = new JsonObject();
                hit.addProperty("add_widget_id", num(g, "id"));
                hit.addProperty("widget_type", "events".equals(key) ? "guestlist" : key);
                hit.add("datas", datas);
                result.add(hit);
            }
        }
        return result;
    }

    private static void searchTree(JsonArray items, JsonArray datas, String needle) {
        for (JsonObject item : objects(items)) {
            addHit(datas, item, "title", str(item, "type"), needle);
            if (item.has("items")) searchTree(list(item, "items"), datas, needle);
        }
    }

    private static void addHit(JsonArray datas, JsonObject item, String nameKey, String type, String needle) {
        String name = str(item, nameKey);
        if (name != null && name.toLowerCase(Locale.ROOT).contains(needle)) {
            JsonObject hit = new JsonObject();
            hit.addProperty("id", num(item, "id"));
            hit.addProperty("type", type);
            hit.addProperty("name", name);
            datas.add(hit);
        }
    }

    // ---------------------------------------------------------------- end user

    /** The account whose token the Authorization header carries, or null. */
    private JsonObject user(Received r) {
        String auth = r.header("Authorization");
        if (auth == null) return null;
        String token = auth.replaceFirst("^Token token=", "").trim();
        for (JsonObject account : objects(arr(data, "users"))) {
            for (JsonElement t : list(account, "tokens")) if (t.getAsString().equals(token)) return account;
        }
        return null;
    }

    private JsonObject requireUser(Received r) {
        JsonObject account = user(r);
        if (account == null) throw fail(401, "unauthorized", "Please log in");
        return account;
    }

    private static long userId(JsonObject account) {
        return account == null ? 0 : num(obj(account, "profile"), "id");
    }

    private JsonObject newToken(JsonObject account) {
        String token = "token-" + userId(account) + "-" + nextId();
        arr(account, "tokens").add(token);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        return out;
    }

    private Object login(Received r, String[] p) {
        JsonObject body = r.jsonObject();
        JsonObject social = obj(body, "authentication");
        if (social != null) {
            for (JsonObject account : objects(arr(data, "users"))) {
                for (JsonObject a : objects(list(account, "authentications"))) {
                    if (String.valueOf(str(a, "provider")).equals(str(social, "provider"))
                            && String.valueOf(str(a, "user_id")).equals(str(social, "user_id"))) {
                        return newToken(account);
                    }
                }
            }
            throw fail(400, "unknown_account", "No account is linked to this " + str(social, "provider") + " user");
        }
        String login = str(body, "login");
        String password = str(body, "password");
        for (JsonObject account : objects(arr(data, "users"))) {
            JsonObject profile = obj(account, "profile");
            boolean sameLogin = login != null && (login.equalsIgnoreCase(str(profile, "login")) || login.equalsIgnoreCase(str(profile, "email")));
            if (sameLogin && password != null && password.equals(str(account, "password"))) return newToken(account);
        }
        throw fail(400, "invalid_credentials", "Wrong login or password");
    }

    private Object signUp(Received r, String[] p) {
        JsonObject status = obj(data, "status");
        if (!bool(status, "can_register")) throw fail(403, "registration_closed", "Sign-up is not allowed in this app");
        JsonObject endUser = obj(r.jsonObject(), "end_user");
        if (endUser == null) throw invalid(base("end_user is missing"));
        JsonObject account = new JsonObject();
        JsonObject profile = new JsonObject();
        profile.addProperty("id", nextId());
        applyEndUser(profile, endUser);
        JsonObject details = checkProfile(profile, null);
        JsonArray authentications = endUser.has("authentications") ? endUser.getAsJsonArray("authentications") : new JsonArray();
        if (empty(str(endUser, "password")) && authentications.size() == 0) addError(details, "password", "can't be blank");
        if (!empty(str(status, "privacy_policy_text")) && !bool(endUser, "privacy_policy_accepted")) {
            addError(details, "privacy_policy", "must be accepted");
        }
        if (details.size() > 0) throw invalid(details);
        account.addProperty("password", str(endUser, "password"));
        account.add("authentications", authentications.deepCopy());
        account.add("profile", profile);
        if (obj(r.jsonObject(), "android_device") != null) arr(account, "devices").add(obj(r.jsonObject(), "android_device"));
        arr(data, "users").add(account);
        return newToken(account);
    }

    private Object updateProfile(Received r, String[] p) {
        JsonObject account = requireUser(r);
        JsonObject endUser = obj(r.jsonObject(), "end_user");
        if (endUser == null) throw invalid(base("end_user is missing"));
        JsonObject profile = obj(account, "profile").deepCopy();
        applyEndUser(profile, endUser);
        JsonObject details = checkProfile(profile, account);
        if (details.size() > 0) throw invalid(details);
        account.add("profile", profile);
        if (!empty(str(endUser, "password"))) account.addProperty("password", str(endUser, "password"));
        if (endUser.has("authentications")) account.add("authentications", endUser.get("authentications").deepCopy());
        return null;
    }

    private static final String[] PLAIN_USER_FIELDS = {"login", "email", "first_name", "last_name", "phone",
            "contact_email", "birthdate", "zip", "city", "address", "female"};

    private void applyEndUser(JsonObject profile, JsonObject endUser) {
        for (String key : PLAIN_USER_FIELDS) {
            if (endUser.has(key) && !endUser.get(key).isJsonNull()) profile.add(key, endUser.get(key).deepCopy());
        }
        if (num(endUser, "country_id") != 0) {
            JsonObject country = byId(arr(data, "countries"), num(endUser, "country_id"));
            profile.addProperty("country_id", num(endUser, "country_id"));
            profile.addProperty("countryName", country == null ? null : str(country, "name"));
        }
        if (!empty(str(endUser, "profile_image"))) profile.add("avatar", photo("avatar_" + num(profile, "id") + ".jpg"));
        JsonObject values = obj(endUser, "custom_fields");
        if (values != null) {
            JsonArray fields = new JsonArray();
            for (JsonObject field : objects(list(obj(data, "status"), "custom_fields"))) {
                JsonObject f = field.deepCopy();
                JsonObject old = byId(list(profile, "custom_fields"), num(field, "id"));
                String value = values.has(String.valueOf(num(field, "id"))) ? str(values, String.valueOf(num(field, "id"))) : str(old, "value");
                f.addProperty("value", value);
                fields.add(f);
            }
            profile.add("custom_fields", fields);
        }
    }

    /** The app's obligatory end-user fields, custom fields, e-mail form and unique login/e-mail. */
    private JsonObject checkProfile(JsonObject profile, JsonObject self) {
        JsonObject details = new JsonObject();
        JsonObject status = obj(data, "status");
        for (JsonObject field : objects(list(status, "end_user_fields"))) {
            if (!bool(field, "obligatory")) continue;
            String key = str(field, "key");
            boolean missing;
            if ("name".equals(key)) missing = empty(str(profile, "first_name")) || empty(str(profile, "last_name"));
            else if ("country_id".equals(key)) missing = num(profile, "country_id") == 0;
            else if ("gender".equals(key)) missing = !profile.has("female") || profile.get("female").isJsonNull();
            else if ("avatar".equals(key)) missing = obj(profile, "avatar") == null;
            else missing = empty(str(profile, key));
            if (missing) addError(details, key, "can't be blank");
        }
        for (JsonObject field : objects(list(status, "custom_fields"))) {
            JsonObject given = byId(list(profile, "custom_fields"), num(field, "id"));
            if (bool(field, "obligatory") && empty(str(given, "value"))) addError(details, str(field, "title"), "can't be blank");
        }
        String email = str(profile, "email");
        if (!empty(email) && !email.contains("@")) addError(details, "email", "is invalid");
        for (JsonObject other : objects(arr(data, "users"))) {
            if (other == self) continue;
            JsonObject o = obj(other, "profile");
            for (String key : new String[]{"login", "email"}) {
                String value = str(profile, key);
                if (!empty(value) && value.equalsIgnoreCase(str(o, key))) addError(details, key, "has already been taken");
            }
        }
        return details;
    }

    private Object changePassword(Received r, String[] p) {
        JsonObject account = requireUser(r);
        JsonObject password = obj(r.jsonObject(), "password");
        String current = str(password, "current");
        String next = str(password, "new");
        if (current == null || !current.equals(str(account, "password"))) {
            throw fail(403, "wrong_password", "Current password is invalid");
        }
        if (next == null || next.length() < 4) {
            throw invalid("password", "is too short (minimum is 4 characters)");
        }
        account.addProperty("password", next);
        return null;
    }

    /** Known e-mail: the restore is recorded (data "password_restores"); unknown: 404. */
    private Object restorePassword(Received r, String[] p) {
        String email = str(r.jsonObject(), "email");
        if (empty(email) || !email.contains("@")) {
            throw invalid("email", "is invalid");
        }
        for (JsonObject account : objects(arr(data, "users"))) {
            if (email.trim().equalsIgnoreCase(str(obj(account, "profile"), "email"))) {
                arr(data, "password_restores").add(email.trim());
                return null;
            }
        }
        throw fail(404, "not_found", "No user with this e-mail");
    }

    /** Recorded in data "access_requests" for protected apps that take no sign-ups. */
    private Object requestAccess(Received r, String[] p) {
        JsonObject body = r.jsonObject();
        JsonObject details = new JsonObject();
        if (empty(str(body, "name"))) addError(details, "name", "can't be blank");
        if (empty(str(body, "email")) || !str(body, "email").contains("@")) addError(details, "email", "is invalid");
        if (details.size() > 0) throw invalid(details);
        arr(data, "access_requests").add(body.deepCopy());
        return null;
    }

    private Object createDeliveryLocation(Received r, String[] p) {
        JsonObject account = requireUser(r);
        String address = str(r.jsonObject(), "address");
        if (empty(address)) {
            throw invalid("address", "can't be blank");
        }
        JsonObject location = new JsonObject();
        location.addProperty("id", nextId());
        location.addProperty("address", address);
        arr(account, "delivery_locations").add(location);
        JsonObject profile = obj(account, "profile");
        profile.addProperty("locations_count", arr(account, "delivery_locations").size());
        return location;
    }

    /** period: day, week, month or year back from now; anything else means all orders. */
    private Object orderHistory(Received r, String[] p) {
        long userId = userId(requireUser(r));
        String period = r.query.get("period");
        long days = "day".equals(period) ? 1 : "week".equals(period) ? 7 : "month".equals(period) ? 31 : "year".equals(period) ? 366 : -1;
        long from = days < 0 ? Long.MIN_VALUE : System.currentTimeMillis() / 1000 - days * 86400;
        JsonArray orders = new JsonArray();
        for (JsonObject order : objects(arr(data, "orders"))) {
            if (num(order, "user_id") == userId && num(order, "created_at") >= from) {
                orders.add(renderOrder(gadget(arr(order, "widgets").get(0).getAsLong()), order));
            }
        }
        JsonObject out = new JsonObject();
        out.add("orders", orders);
        return out;
    }

    // ---------------------------------------------------------------- stamps

    /** Stamps are kept per user when logged in, else per session (device) id. */
    private String holder(Received r) {
        JsonObject account = user(r);
        if (account != null) return "user:" + userId(account);
        String session = r.query.get("session_id");
        return empty(session) ? null : "session:" + session;
    }

    private static JsonArray issuances(JsonObject g, String holder) {
        JsonObject byHolder = obj(server(g), "issuances");
        if (byHolder == null) {
            byHolder = new JsonObject();
            server(g).add("issuances", byHolder);
        }
        return arr(byHolder, holder);
    }

    private static int collected(JsonArray issuances) {
        int n = 0;
        for (JsonObject i : objects(issuances)) if (!bool(i, "is_cleared")) n++;
        return n;
    }

    private JsonObject stampCard(JsonObject g, JsonObject card, String holder) {
        JsonObject out = card.deepCopy();
        JsonArray served = new JsonArray();
        long last = 0;
        if (holder != null) {
            JsonArray list = issuances(g, holder);
            int count = 0;
            for (JsonObject i : objects(list)) {
                if (!bool(i, "is_cleared")) count++;
                JsonObject s = new JsonObject();
                s.addProperty("is_cleared", bool(i, "is_cleared"));
                JsonObject history = new JsonObject();
                history.addProperty("collected_amount", count);
                s.add("stamp_history", history);
                served.add(s);
                last = Math.max(last, num(i, "millis"));
            }
        }
        out.add("issuances", served);
        out.addProperty("last_update_millis", last);
        return out;
    }

    private Object stampItems(Received r, String[] p) {
        JsonObject g = gadget(p[2], "stamp");
        JsonArray items = new JsonArray();
        for (JsonObject card : objects(arr(g, "items"))) items.add(stampCard(g, card, holder(r)));
        JsonObject out = new JsonObject();
        out.add("items", items);
        return out;
    }

    /** Create or clear by a code from the card's code list, or by coordinates inside a card location. */
    private Object stampIssue(Received r, String[] p) {
        JsonObject g = gadget(p[2], "stamp");
        JsonObject card = byId(arr(g, "items"), Long.parseLong(p[3]));
        if (card == null) throw fail(404, "not_found", "Stamp card " + p[3] + " not found");
        boolean clear = "clear".equals(p[4]);
        String holder = holder(r);
        if (holder == null) throw fail(401, "unauthorized", "session_id is missing");
        JsonObject issuance = obj(r.jsonObject(), "stamp_issuance");
        String code = str(issuance, "code");
        long cardId = num(card, "id");
        if (!empty(code)) {
            boolean known = false;
            for (JsonElement c : list(server(g), clear ? "clear_codes" : "create_codes")) known |= c.getAsString().equals(code.trim());
            if (!known) throw stampError(422, "wrong_code", "Code is not correct", cardId);
        } else if (issuance != null && issuance.has("latitude") && issuance.has("longitude")) {
            if (!inRadius(card, dbl(issuance, "latitude"), dbl(issuance, "longitude"))) {
                throw stampError(422, "not_in_radius", "Coordinates are not in radius", cardId);
            }
        } else {
            throw stampError(422, "invalid", "Code or coordinates are not present", cardId);
        }
        JsonArray list = issuances(g, holder);
        int collected = collected(list);
        long now = System.currentTimeMillis();
        if (clear) {
            if (collected == 0) throw stampError(409, "nothing_to_clear", "There are no stamps to clear", cardId);
            for (JsonObject i : objects(list)) i.addProperty("is_cleared", true);
            collected = 0;
        } else {
            if (!bool(card, "unlimited") && collected >= num(card, "quantity")) {
                throw stampError(409, "limit_reached", "Stamp issuances limit reached", cardId);
            }
            long last = 0;
            for (JsonObject i : objects(list)) last = Math.max(last, num(i, "millis"));
            if (empty(code) && last != 0 && now < nextIssuance(card, last)) {
                throw stampError(409, "too_early", "Next stamp issuance is available after some time later", cardId);
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("is_cleared", false);
            stored.addProperty("millis", now);
            list.add(stored);
            collected++;
        }
        JsonObject served = new JsonObject();
        served.addProperty("is_cleared", clear);
        JsonObject history = new JsonObject();
        history.addProperty("collected_amount", collected);
        served.add("stamp_history", history);
        JsonObject out = new JsonObject();
        out.add("stamp_data", stampCard(g, card, holder));
        out.add("issuance", served);
        return out;
    }

    private ApiError stampError(int status, String code, String message, long cardId) {
        ApiError error = fail(status, code, message, base(message));
        error.body.addProperty("stamp_data_id", cardId);
        return error;
    }

    /** With accuracy "days" the next stamp comes at the start of the day the interval ends in. */
    private long nextIssuance(JsonObject card, long last) {
        long next = last + num(card, "interval_millis");
        if ("days".equals(str(card, "accuracy"))) {
            LocalDate day = Instant.ofEpochMilli(next).atZone(zone()).toLocalDate();
            next = day.atStartOfDay(zone()).toInstant().toEpochMilli();
        }
        return next;
    }

    private static boolean inRadius(JsonObject card, double lat, double lng) {
        List<JsonObject> places = new ArrayList<>();
        places.add(card);
        places.addAll(objects(list(card, "locations")));
        for (JsonObject place : places) {
            if (!place.has("latitude") || place.get("latitude").isJsonNull()) continue;
            if (distance(lat, lng, dbl(place, "latitude"), dbl(place, "longitude")) <= num(place, "radius")) return true;
        }
        return false;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- booking and form editor

    private Object createBooking(Received r, String[] p) {
        JsonObject g = gadget(p[2], "booking");
        JsonObject body = r.jsonObject();
        JsonObject booking = obj(body, "widget_booking_data");
        JsonObject settings = obj(g, "settings");
        JsonObject details = new JsonObject();
        if (empty(str(booking, "client_name"))) addError(details, "client_name", "can't be blank");
        String email = str(booking, "client_email");
        if (empty(email) || !email.contains("@")) addError(details, "client_email", "is invalid");
        if (bool(settings, "field_phone") && empty(str(booking, "client_phone"))) addError(details, "client_phone", "can't be blank");
        if (bool(settings, "field_text") && empty(str(booking, "client_text"))) addError(details, "client_text", "can't be blank");
        long minutes = 0;
        for (JsonObject service : objects(list(booking, "booking_services"))) {
            JsonObject known = byId(list(g, "booking_services"), num(service, "id"));
            if (known == null) addError(details, "booking_services", "contain an unknown service");
            else minutes += num(known, "interval_minutes");
        }
        if (details.size() > 0) throw invalid(details);
        if (minutes == 0) minutes = Math.max(1, num(settings, "interval_minutes"));
        long start;
        try {
            start = LocalDateTime.of((int) num(body, "year"), (int) num(body, "month"), (int) num(body, "day"),
                    (int) num(body, "hour"), (int) num(body, "minutes")).atZone(zone()).toEpochSecond();
        } catch (RuntimeException e) {
            throw invalid(base("The date is not valid"));
        }
        long end = start + minutes * 60;
        boolean free = start >= System.currentTimeMillis() / 1000;
        for (JsonObject item : objects(arr(g, "items"))) free &= !(start < num(item, "end_at") && end > num(item, "start_at"));
        if (!free) throw fail(422, "interval_not_available", "This interval is not available", base("This interval is not available"));
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId());
        item.addProperty("start_at", start);
        item.addProperty("end_at", end);
        arr(g, "items").add(item);
        JsonObject stored = body.deepCopy();
        stored.addProperty("booking_item_id", num(item, "id"));
        arr(server(g), "bookings").add(stored);
        touch(g);
        return null;
    }

    /** 404 for an unknown form, 422 when a required part is empty, else 200. */
    private Object formResult(Received r, String[] p) {
        JsonObject g = gadget(p[2], "form_editor");
        JsonObject details = new JsonObject();
        for (JsonElement name : list(server(g), "required_fields")) {
            String part = name.getAsString();
            if (empty(r.fields.get(part)) && !r.files.containsKey(part)) addError(details, part, "can't be blank");
        }
        if (details.size() > 0) throw invalid(details);
        JsonObject result = new JsonObject();
        result.addProperty("user_id", userId(user(r)));
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, String> e : r.fields.entrySet()) fields.addProperty(e.getKey(), e.getValue());
        for (Map.Entry<String, String> e : r.files.entrySet()) fields.addProperty(e.getKey(), "file:" + e.getValue());
        result.add("fields", fields);
        arr(server(g), "results").add(result);
        return null;
    }

    // ---------------------------------------------------------------- program

    /** A calendar entry (step) of a program gadget, as kept under its "server" key. */
    private Object calendarData(Received r, String[] p) {
        JsonObject g = gadget(p[2], "program");
        JsonObject entry = byId(list(server(g), "calendar_data"), Long.parseLong(p[3]));
        if (entry == null) throw fail(404, "not_found", "Calendar entry " + p[3] + " not found");
        return entry;
    }

    // ---------------------------------------------------------------- events

    private Object attend(Received r, String[] p) {
        JsonObject g = gadget(p[2], "events");
        String eventId = r.fields.get("event[event_id]");
        JsonObject event = eventId == null ? null : byId(arr(g, "items"), Long.parseLong(eventId.trim()));
        if (event == null) throw fail(404, "not_found", "Event not found");
        String email = r.fields.containsKey("event[attendee][email]") ? r.fields.get("event[attendee][email]") : r.fields.get("event[attendee][tvEmail]");
        String name = r.fields.get("event[attendee][fullname]");
        JsonObject details = new JsonObject();
        if (empty(email) || !email.contains("@")) addError(details, "email", "is invalid");
        if (empty(name)) addError(details, "fullname", "can't be blank");
        if (details.size() > 0) throw invalid(details);
        long userId = userId(user(r));
        String uuid = r.fields.get("event[uuid]");
        for (JsonObject a : attendsOf(g, num(event, "id"))) {
            boolean same = userId != 0 ? num(a, "user_id") == userId : num(a, "user_id") == 0 && uuid != null && uuid.equals(str(a, "uuid"));
            if (same) throw invalid(base("You are already registered for this event"));
        }
        JsonObject attend = new JsonObject();
        attend.addProperty("id", nextId());
        attend.addProperty("event_id", num(event, "id"));
        attend.addProperty("user_id", userId);
        attend.addProperty("uuid", uuid);
        attend.addProperty("fullname", name);
        attend.addProperty("email", email);
        attend.addProperty("message", r.fields.get("event[attendee][message]"));
        attend.addProperty("invited", bool(event, "auto_approve"));
        if (r.files.containsKey("event[attendee][photo]")) attend.add("photo", photo("attendee_" + num(attend, "id") + ".png"));
        arr(server(g), "attends").add(attend);
        if (bool(event, "auto_approve")) {
            event.addProperty("attends_count", num(event, "attends_count") + 1);
            touch(g);
        }
        return null;
    }

    private static List<JsonObject> attendsOf(JsonObject g, long eventId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : objects(list(server(g), "attends"))) if (num(a, "event_id") == eventId) list.add(a);
        return list;
    }

    private static JsonObject guest(JsonObject attend) {
        JsonObject out = new JsonObject();
        out.addProperty("id", num(attend, "id"));
        out.addProperty("fullname", str(attend, "fullname"));
        out.addProperty("email", str(attend, "email"));
        out.addProperty("invited", bool(attend, "invited"));
        return out;
    }

    private JsonObject event(JsonObject g, String id) {
        JsonObject event = byId(arr(g, "items"), Long.parseLong(id));
        if (event == null) throw fail(404, "not_found", "Event not found");
        return event;
    }

    private Object allAttends(Received r, String[] p) {
        JsonObject g = gadget(p[2], "events");
        JsonArray attends = new JsonArray();
        int participants = 0;
        for (JsonObject a : attendsOf(g, num(event(g, p[3]), "id"))) {
            attends.add(guest(a));
            if (bool(a, "invited")) participants++;
        }
        JsonObject out = new JsonObject();
        out.add("attends", attends);
        out.addProperty("participants", participants);
        return out;
    }

    /** The requester's own attendances: by the user's token, or for guests by the device uuid. */
    private Object guestStatus(Received r, String[] p) {
        JsonObject g = gadget(p[2], "events");
        long userId = userId(user(r));
        String uuid = r.query.get("uuid");
        JsonArray list = new JsonArray();
        for (JsonObject a : attendsOf(g, num(event(g, p[3]), "id"))) {
            boolean mine = userId != 0 ? num(a, "user_id") == userId : num(a, "user_id") == 0 && uuid != null && uuid.equals(str(a, "uuid"));
            if (mine) list.add(guest(a));
        }
        return list;
    }

    private Object refuse(Received r, String[] p) {
        JsonObject g = gadget(p[2], "events");
        JsonArray attends = arr(server(g), "attends");
        JsonObject attend = byId(attends, Long.parseLong(p[3]));
        if (attend == null) throw fail(404, "not_found", "Attendance not found");
        if (num(attend, "user_id") != userId(user(r))) throw fail(403, "forbidden", "This is not your attendance");
        attends.remove(attend);
        JsonObject event = byId(arr(g, "items"), num(attend, "event_id"));
        if (event != null && bool(attend, "invited")) {
            event.addProperty("attends_count", Math.max(0, num(event, "attends_count") - 1));
            touch(g);
        }
        return new JsonObject();
    }

    /** Team members create or edit events; the body's fields (under widget_guestlist_data or flat) are copied. */
    private Object saveEvent(Received r, String[] p) {
        JsonObject g = gadget(p[2], "events");
        JsonObject profile = obj(requireUser(r), "profile");
        if (!bool(profile, "is_team_member")) throw fail(403, "forbidden", "Only team members can edit events");
        JsonObject body = obj(r.jsonObject(), "widget_guestlist_data") != null ? obj(r.jsonObject(), "widget_guestlist_data") : r.jsonObject();
        JsonObject item;
        if (p.length > 3 && p[3] != null) {
            item = event(g, p[3]);
        } else {
            if (empty(str(body, "name"))) {
                throw invalid("name", "can't be blank");
            }
            item = new JsonObject();
            item.addProperty("id", nextId());
            item.addProperty("attends_count", 0);
            arr(g, "items").add(item);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("attends_count")) item.add(e.getKey(), e.getValue().deepCopy());
        }
        touch(g);
        return item;
    }

    private Object itemPhoto(Received r, String[] p) {
        boolean events = r.path.contains("/events_items/");
        JsonObject g = gadget(p[2], events ? "events" : "information");
        requireUser(r);
        JsonObject item = events ? event(g, p[3]) : informationItem(g, Long.parseLong(p[3]));
        String part = events ? "widget_guestlist_data[photo]" : "widget_information_data[photo]";
        String file = r.files.get(part);
        if (file == null) throw invalid(base("The photo is missing"));
        item.add("photo", photo((events ? "event_" : "information_") + num(item, "id") + "_" + nextId() + ".jpg"));
        touch(g);
        return item;
    }

    // ---------------------------------------------------------------- information

    private static JsonObject findTree(JsonArray items, long id) {
        for (JsonObject item : objects(items)) {
            if (num(item, "id") == id) return item;
            if (item.has("items")) {
                JsonObject found = findTree(arr(item, "items"), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private JsonObject informationItem(JsonObject g, long id) {
        JsonObject item = findTree(arr(g, "items"), id);
        if (item == null || !"item".equals(str(item, "type"))) throw fail(404, "not_found", "Article not found");
        return item;
    }

    /**
     * Create (in a category with is_team_adding) or edit (an article with is_team_editing) by team members.
     * Body: {"widget_information_data": {title, tag_list, address, latitude, longitude, description,
     * contacts_attributes, category_id}, "remove_contacts": [ids]}.
     */
    private Object saveInformation(Received r, String[] p) {
        JsonObject g = gadget(p[2], "information");
        JsonObject profile = obj(requireUser(r), "profile");
        JsonObject body = obj(r.jsonObject(), "widget_information_data");
        if (body == null) throw invalid(base("widget_information_data is missing"));
        boolean edit = p.length > 3 && p[3] != null;
        JsonObject item;
        if (edit) {
            item = informationItem(g, Long.parseLong(p[3]));
            if (!bool(profile, "is_team_member") || !bool(item, "is_team_editing")) throw fail(403, "forbidden", "You cannot edit this article");
        } else {
            JsonObject category = findTree(arr(g, "items"), num(body, "category_id"));
            if (category == null || !"category".equals(str(category, "type"))) throw invalid(base("Category not found"));
            if (!bool(profile, "is_team_member") || !bool(category, "is_team_adding")) throw fail(403, "forbidden", "You cannot add articles here");
            item = new JsonObject();
            item.addProperty("id", nextId());
            item.addProperty("type", "item");
            item.addProperty("category_id", num(category, "id"));
            item.addProperty("parent_id", num(category, "id"));
            item.addProperty("position", arr(category, "items").size() + 1);
            item.addProperty("is_team_adding", false);
            item.addProperty("is_team_editing", bool(category, "is_team_editing"));
            item.add("ratings", new JsonArray());
            item.add("items", new JsonArray());
        }
        if (body.has("title") && empty(str(body, "title")) || !edit && empty(str(body, "title"))) {
            throw invalid("title", "can't be blank");
        }
        for (String key : new String[]{"title", "description", "address", "latitude", "longitude"}) {
            if (body.has(key)) item.add(key, body.get(key).deepCopy());
        }
        if (body.has("tag_list")) {
            JsonArray tags = new JsonArray();
            for (String tag : String.valueOf(str(body, "tag_list")).split(",")) if (!tag.trim().isEmpty()) tags.add(tag.trim());
            item.add("tags", tags);
        }
        JsonArray contacts = arr(item, "contacts");
        if (r.jsonObject().has("remove_contacts")) {
            for (JsonElement id : r.jsonObject().getAsJsonArray("remove_contacts")) contacts.remove(byId(contacts, id.getAsLong()));
        }
        if (body.has("contacts_attributes")) {
            for (JsonObject given : objects(body.getAsJsonArray("contacts_attributes"))) {
                JsonObject contact = given.has("id") ? byId(contacts, num(given, "id")) : null;
                if (contact == null) {
                    contact = new JsonObject();
                    contact.addProperty("id", nextId());
                    contacts.add(contact);
                }
                for (String key : new String[]{"item_type", "label", "value"}) if (given.has(key)) contact.add(key, given.get(key).deepCopy());
            }
        }
        if (!edit) arr(findTree(arr(g, "items"), num(item, "category_id")), "items").add(item);
        touch(g);
        return item;
    }

    /** Ratings of 1..5; confirmed (and shown) at once unless the gadget's server data says otherwise. */
    private Object rate(Received r, String[] p) {
        JsonObject g = gadget(p[2], "information");
        JsonObject item = informationItem(g, Long.parseLong(p[3]));
        JsonObject body = r.jsonObject();
        JsonObject account = user(r);
        long rate = num(body, "rate");
        String name = str(body, "name");
        if (empty(name) && account != null) {
            JsonObject profile = obj(account, "profile");
            name = ((empty(str(profile, "first_name")) ? "" : str(profile, "first_name")) + " "
                    + (empty(str(profile, "last_name")) ? "" : str(profile, "last_name"))).trim();
        }
        JsonObject details = new JsonObject();
        if (rate < 1 || rate > 5) addError(details, "rate", "must be from 1 to 5");
        if (empty(name)) addError(details, "name", "can't be blank");
        if (details.size() > 0) throw invalid(details);
        JsonObject rating = new JsonObject();
        rating.addProperty("id", nextId());
        rating.addProperty("user_id", userId(account));
        rating.addProperty("name", name);
        rating.addProperty("comment", str(body, "comment"));
        rating.addProperty("rate", rate);
        rating.addProperty("confirmed", !bool(server(g), "ratings_need_confirmation"));
        if (bool(rating, "confirmed")) {
            arr(item, "ratings").add(rating);
            touch(g);
        } else {
            arr(server(g), "pending_ratings").add(rating);
        }
        return rating;
    }

    // ---------------------------------------------------------------- take away catalogue

    private static List<JsonObject> catalog(JsonObject g) {
        return objects(arr(server(g), "catalog"));
    }

    private static List<JsonObject> children(JsonObject g, long parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : catalog(g)) if (num(item, "parent_id") == parentId) list.add(item);
        return list;
    }

    private static void descendants(JsonObject g, long parentId, List<JsonObject> into) {
        for (JsonObject item : children(g, parentId)) {
            into.add(item);
            if ("category".equals(str(item, "type"))) descendants(g, num(item, "id"), into);
        }
    }

    private static JsonObject catalogItem(JsonObject g, long id, String type) {
        for (JsonObject item : catalog(g)) {
            if (num(item, "id") == id && (type == null || type.equals(str(item, "type")))) return item;
        }
        throw fail(404, "not_found", ("category".equals(type) ? "Category " : "Product ") + id + " not found");
    }

    /** An item as the app reads it: counts for categories, stock and category name for products. */
    private static JsonObject serveTakeAway(JsonObject g, JsonObject item) {
        JsonObject out = item.deepCopy();
        out.remove("tabs");
        if ("category".equals(str(item, "type"))) {
            List<JsonObject> children = children(g, num(item, "id"));
            int products = 0;
            for (JsonObject c : children) if (!"category".equals(str(c, "type"))) products++;
            out.addProperty("items_count", children.size());
            out.addProperty("products_count", products);
        } else {
            boolean notLimited = bool(item, "remaining_quantity_not_limited");
            out.addProperty("quantity_not_limited", notLimited);
            out.addProperty("max_available_quantity", notLimited ? Integer.MAX_VALUE : num(item, "remaining_quantity"));
            out.addProperty("added_widget_id", num(g, "id"));
            for (JsonObject parent : catalog(g)) {
                if (num(parent, "id") == num(item, "parent_id")) out.addProperty("category_name", str(parent, "name"));
            }
        }
        return out;
    }

    /** category_id (none = top level), page from 1, items_count, search (all levels with consider=all_levels), element_type. */
    private Object takeAwayItems(Received r, String[] p) {
        JsonObject g = gadget(p[2], "take_away");
        String category = r.query.get("category_id");
        long parentId = empty(category) ? 0 : Long.parseLong(category);
        if (parentId != 0) catalogItem(g, parentId, "category");
        String search = r.query.get("search");
        List<JsonObject> pool = new ArrayList<>();
        if (!empty(search) && "all_levels".equals(r.query.get("consider"))) descendants(g, parentId, pool);
        else pool.addAll(children(g, parentId));
        String elementType = r.query.get("element_type");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject item : pool) {
            boolean isCategory = "category".equals(str(item, "type"));
            if ("categories".equals(elementType) && !isCategory || "items".equals(elementType) && isCategory) continue;
            if (!empty(search) && !String.valueOf(str(item, "name")).toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT))) continue;
            hits.add(item);
        }
        int perPage = empty(r.query.get("items_count")) ? 30 : Math.max(1, Integer.parseInt(r.query.get("items_count")));
        int page = empty(r.query.get("page")) ? 1 : Math.max(1, Integer.parseInt(r.query.get("page")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(hits.size(), page * perPage); i++) items.add(serveTakeAway(g, hits.get(i)));
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("total_pages_count", Math.max(1, (hits.size() + perPage - 1) / perPage));
        return out;
    }

    private Object takeAwayItem(Received r, String[] p) {
        JsonObject g = gadget(p[2], "take_away");
        return serveTakeAway(g, catalogItem(g, Long.parseLong(p[3]), "item"));
    }

    /** The sibling before or after, among the same parent's products or categories; 404 past the ends. */
    private JsonObject sibling(JsonObject g, JsonObject item, String sequence) {
        List<JsonObject> same = new ArrayList<>();
        for (JsonObject c : children(g, num(item, "parent_id"))) if (String.valueOf(str(c, "type")).equals(str(item, "type"))) same.add(c);
        int i = same.indexOf(item) + ("prev".equals(sequence) ? -1 : 1);
        if (i < 0 || i >= same.size()) throw fail(404, "not_found", "No " + sequence + " " + str(item, "type"));
        return serveTakeAway(g, same.get(i));
    }

    private Object nextItem(Received r, String[] p) {
        JsonObject g = gadget(p[2], "take_away");
        return sibling(g, catalogItem(g, Long.parseLong(p[3]), "item"), r.query.get("sequence_type"));
    }

    private Object nextCategory(Received r, String[] p) {
        JsonObject g = gadget(p[2], "take_away");
        return sibling(g, catalogItem(g, Long.parseLong(p[3]), "category"), r.query.get("sequence_type"));
    }

    private Object tabs(Received r, String[] p) {
        JsonObject g = gadget(p[2], "take_away");
        JsonArray newest = new JsonArray();
        JsonArray hot = new JsonArray();
        JsonArray discounted = new JsonArray();
        for (JsonObject item : catalog(g)) {
            if (!"item".equals(str(item, "type"))) continue;
            String tabs = String.valueOf(item.get("tabs"));
            if (tabs.contains("\"newest\"")) newest.add(serveTakeAway(g, item));
            if (tabs.contains("\"hot\"")) hot.add(serveTakeAway(g, item));
            if (dbl(item, "discount") > 0) discounted.add(serveTakeAway(g, item));
        }
        JsonObject out = new JsonObject();
        out.add("newest_items", newest);
        out.add("hot_items", hot);
        out.add("discounted_items", discounted);
        return out;
    }

    // ---------------------------------------------------------------- take away cart and orders

    /**
     * Carts are kept per gadget and api session token. A line: {item_id, product_id, size_id, quantity,
     * subs: [{item_id, sub_id, quantity}]}; orders keep the same lines plus the price paid.
     */
    private JsonObject cart(Received r, String[] p) {
        JsonObject g = gadget(p[2], "take_away");
        String token = r.query.get("api_session_token");
        if (empty(token)) token = str(r.jsonObject(), "api_session_token");
        if (empty(token)) throw invalid(base("api_session_token is missing"));
        for (JsonObject cart : objects(arr(data, "carts"))) {
            if (num(cart, "gadget_id") == num(g, "id") && token.equals(str(cart, "token"))) return cart;
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("id", nextId());
        cart.addProperty("gadget_id", num(g, "id"));
        cart.addProperty("token", token);
        cart.add("lines", new JsonArray());
        arr(data, "carts").add(cart);
        return cart;
    }

    private JsonObject cartGadget(JsonObject cart) {
        return gadget(num(cart, "gadget_id"));
    }

    private static JsonObject size(JsonObject product, long sizeId) {
        return product == null ? null : byId(list(product, "priced_sizes"), sizeId);
    }

    /** The chosen option of a sub-product group, by id. */
    private static JsonObject subOption(JsonObject product, long id) {
        for (JsonObject group : objects(list(product, "subproducts"))) {
            JsonObject option = byId(list(group, "children"), id);
            if (option != null) return option;
        }
        return null;
    }

    private static JsonObject findProduct(JsonObject g, long id) {
        for (JsonObject item : catalog(g)) if (num(item, "id") == id && "item".equals(str(item, "type"))) return item;
        return null;
    }

    private JsonObject renderOrder(JsonObject g, JsonObject order) {
        JsonObject out = new JsonObject();
        out.addProperty("id", num(order, "id"));
        if (order.has("status")) out.addProperty("status", str(order, "status"));
        if (order.has("created_at")) out.addProperty("created_at", num(order, "created_at"));
        if (order.has("total")) out.add("total", order.get("total"));
        if (order.has("delivery_price")) out.add("delivery_price", order.get("delivery_price"));
        JsonArray items = new JsonArray();
        for (JsonObject line : objects(arr(order, "lines"))) {
            JsonObject product = findProduct(g, num(line, "product_id"));
            JsonObject size = size(product, num(line, "size_id"));
            float price = product == null ? (float) dbl(line, "price") : size != null ? (float) dbl(size, "price") : (float) dbl(product, "price");
            double discount = product == null ? 0 : dbl(product, "discount");
            JsonObject item = new JsonObject();
            item.addProperty("item_id", num(line, "item_id"));
            item.addProperty("item_type", size != null ? "size" : "product");
            item.add("product", product == null ? JsonNull.INSTANCE : serveTakeAway(g, product));
            item.add("size", size == null ? JsonNull.INSTANCE : size.deepCopy());
            item.addProperty("quantity", num(line, "quantity"));
            item.addProperty("price", money(price));
            item.addProperty("initial_price", discount > 0 && discount < 100 ? money(price * 100 / (100 - discount)) : money(price));
            JsonArray subs = new JsonArray();
            for (JsonObject sub : objects(arr(line, "subs"))) {
                JsonObject option = subOption(product, num(sub, "sub_id"));
                float subPrice = option == null ? 0 : (float) dbl(option, "price");
                JsonObject s = new JsonObject();
                s.addProperty("item_id", num(sub, "item_id"));
                s.addProperty("item_type", "subproduct");
                s.add("size", option == null ? JsonNull.INSTANCE : option.deepCopy());
                s.addProperty("quantity", num(sub, "quantity"));
                s.addProperty("price", money(subPrice));
                s.addProperty("initial_price", money(subPrice));
                subs.add(s);
            }
            item.add("sub_products", subs);
            items.add(item);
        }
        out.add("items", items);
        JsonArray widgets = new JsonArray();
        widgets.add(num(g, "id"));
        out.add("widgets", widgets);
        JsonObject tax = obj(server(g), "tax");
        out.addProperty("tax_percent", (float) dbl(tax, "tax_percent"));
        out.addProperty("tax_is_included", bool(tax, "tax_is_included"));
        out.addProperty("tax_title", str(tax, "tax_title"));
        return out;
    }

    private JsonObject renderCart(JsonObject cart) {
        return renderOrder(cartGadget(cart), cart);
    }

    private static long inCart(JsonObject cart, long productId) {
        long n = 0;
        for (JsonObject line : objects(arr(cart, "lines"))) if (num(line, "product_id") == productId) n += num(line, "quantity");
        return n;
    }

    private static boolean inStock(JsonObject product, long total) {
        return bool(product, "remaining_quantity_not_limited") || total <= num(product, "remaining_quantity");
    }

    private static boolean withinOrderLimit(JsonObject product, long total) {
        return !product.has("max_quantity_per_order") || product.get("max_quantity_per_order").isJsonNull()
                || total <= num(product, "max_quantity_per_order");
    }

    private static JsonObject response(long added, long removed) {
        JsonObject out = new JsonObject();
        out.addProperty("items_added", added);
        out.addProperty("items_removed", removed);
        return out;
    }

    private JsonObject newLine(JsonObject cart, long productId, long sizeId) {
        JsonObject line = new JsonObject();
        line.addProperty("item_id", nextId());
        line.addProperty("product_id", productId);
        if (sizeId != 0) line.addProperty("size_id", sizeId);
        line.addProperty("quantity", 0);
        line.add("subs", new JsonArray());
        arr(cart, "lines").add(line);
        return line;
    }

    /** The line of a product (and size) without sub-products, or null. */
    private static JsonObject plainLine(JsonObject cart, long productId, long sizeId) {
        for (JsonObject line : objects(arr(cart, "lines"))) {
            if (num(line, "product_id") == productId && num(line, "size_id") == sizeId && arr(line, "subs").size() == 0) return line;
        }
        return null;
    }

    /**
     * Adds the product with the chosen size and sub-products. A new line gets at least the base quantity;
     * out of stock answers items_added 0, over the per-order limit a 422.
     */
    private Object addToCart(Received r, String[] p) {
        JsonObject cart = cart(r, p);
        JsonObject g = cartGadget(cart);
        JsonObject item = obj(r.jsonObject(), "item");
        if (item == null) throw invalid(base("item is missing"));
        JsonObject product = findProduct(g, num(item, "product_id"));
        if (product == null) throw fail(404, "not_found", "Product not found");
        long sizeId = num(item, "priced_size_id");
        if (list(product, "priced_sizes").size() > 0 && size(product, sizeId) == null) throw invalid(base("Please choose a size"));
        if (list(product, "priced_sizes").size() == 0) sizeId = 0;
        List<JsonObject> groups = objects(list(product, "subproducts"));
        List<Long> subIds = new ArrayList<>();
        for (JsonElement id : list(item, "sub_product_ids")) {
            if (subOption(product, id.getAsLong()) == null) throw invalid(base("Unknown sub-product " + id));
            subIds.add(id.getAsLong());
        }
        for (JsonObject group : groups) {
            int chosen = 0;
            for (JsonObject option : objects(list(group, "children"))) if (subIds.contains(num(option, "id"))) chosen++;
            if (bool(group, "limited") && chosen > 1) throw invalid(base("Choose one option of " + str(group, "name")));
        }
        JsonObject line = subIds.isEmpty() && !bool(item, "is_new") ? plainLine(cart, num(product, "id"), sizeId) : null;
        long quantity = Math.max(1, num(item, "quantity"));
        if (line == null) quantity = Math.max(quantity, num(product, "base_qty"));
        long total = inCart(cart, num(product, "id")) + quantity;
        if (!inStock(product, total)) return response(0, 0);
        if (!withinOrderLimit(product, total)) {
            throw invalid(base("The maximum quantity per order is " + num(product, "max_quantity_per_order")));
        }
        if (line == null) line = newLine(cart, num(product, "id"), sizeId);
        line.addProperty("quantity", num(line, "quantity") + quantity);
        for (long subId : subIds) {
            JsonObject sub = new JsonObject();
            sub.addProperty("item_id", nextId());
            sub.addProperty("sub_id", subId);
            sub.addProperty("quantity", 1);
            arr(line, "subs").add(sub);
        }
        return response(quantity, 0);
    }

    /** One more of a product (its base quantity when not in the cart yet); 0 added when out of stock or over the limit. */
    private Object addFast(Received r, String[] p) {
        JsonObject cart = cart(r, p);
        JsonObject product = findProduct(cartGadget(cart), Long.parseLong(p[3]));
        if (product == null) throw fail(404, "not_found", "Product not found");
        if (list(product, "priced_sizes").size() > 0) throw invalid(base("Please choose a size"));
        JsonObject line = plainLine(cart, num(product, "id"), 0);
        long quantity = line == null || num(line, "quantity") == 0 ? Math.max(1, num(product, "base_qty")) : 1;
        long total = inCart(cart, num(product, "id")) + quantity;
        if (!inStock(product, total) || !withinOrderLimit(product, total)) return response(0, 0);
        if (line == null) line = newLine(cart, num(product, "id"), 0);
        line.addProperty("quantity", num(line, "quantity") + quantity);
        return response(quantity, 0);
    }

    /** One less of a product; at its base quantity or below the line goes. */
    private Object removeFast(Received r, String[] p) {
        JsonObject cart = cart(r, p);
        JsonObject product = findProduct(cartGadget(cart), Long.parseLong(p[3]));
        if (product == null) throw fail(404, "not_found", "Product not found");
        JsonObject line = plainLine(cart, num(product, "id"), 0);
        if (line == null) {
            for (JsonObject l : objects(arr(cart, "lines"))) if (num(l, "product_id") == num(product, "id")) line = l;
        }
        if (line == null) return response(0, 0);
        long quantity = num(line, "quantity");
        if (quantity <= Math.max(1, num(product, "base_qty"))) {
            arr(cart, "lines").remove(line);
            return response(0, quantity);
        }
        line.addProperty("quantity", quantity - 1);
        return response(0, 1);
    }

    private Object removeLine(Received r, String[] p) {
        JsonObject cart = cart(r, p);
        long itemId = Long.parseLong(p[4]);
        for (JsonObject line : objects(arr(cart, "lines"))) {
            if (!"subproducts".equals(p[3]) && num(line, "item_id") == itemId) {
                arr(cart, "lines").remove(line);
                return null;
            }
            JsonObject sub = byItemId(arr(line, "subs"), itemId);
            if ("subproducts".equals(p[3]) && sub != null) {
                arr(line, "subs").remove(sub);
                return null;
            }
        }
        throw fail(404, "not_found", "Cart item " + itemId + " not found");
    }

    /**
     * Quantities by line id (0 removes); with checkout data also the delivery, options, discount and custom
     * fields, checked against the gadget's settings and kept on the cart.
     */
    private Object updateCart(Received r, String[] p) {
        JsonObject cart = cart(r, p);
        JsonObject g = cartGadget(cart);
        JsonObject body = obj(r.jsonObject(), "cart");
        if (body == null) throw invalid(base("cart is missing"));
        JsonObject quantities = obj(body, "quantities");
        JsonArray lines = arr(cart, "lines");
        JsonArray updated = lines.deepCopy();
        for (String map : new String[]{"products", "sizes"}) {
            JsonObject given = obj(quantities, map);
            if (given == null) continue;
            for (Map.Entry<String, JsonElement> e : given.entrySet()) {
                JsonObject line = byItemId(updated, Long.parseLong(e.getKey()));
                if (line == null) throw invalid(base("Cart item " + e.getKey() + " not found"));
                if (e.getValue().getAsLong() <= 0) updated.remove(line);
                else line.addProperty("quantity", e.getValue().getAsLong());
            }
        }
        JsonObject subs = obj(quantities, "sub_products");
        if (subs != null) {
            for (Map.Entry<String, JsonElement> e : subs.entrySet()) {
                for (JsonObject line : objects(updated)) {
                    JsonObject sub = byItemId(arr(line, "subs"), Long.parseLong(e.getKey()));
                    if (sub == null) continue;
                    if (e.getValue().getAsLong() <= 0) arr(line, "subs").remove(sub);
                    else sub.addProperty("quantity", e.getValue().getAsLong());
                }
            }
        }
        JsonObject probe = new JsonObject();
        probe.add("lines", updated);
        for (JsonObject line : objects(updated)) {
            JsonObject product = findProduct(g, num(line, "product_id"));
            long total = inCart(probe, num(line, "product_id"));
            if (product != null && !inStock(product, total)) throw invalid(base("Such quantity of " + str(product, "name") + " is not available"));
            if (product != null && !withinOrderLimit(product, total)) {
                throw invalid(base("The maximum quantity per order of " + str(product, "name") + " is " + num(product, "max_quantity_per_order")));
            }
        }
        if (body.has("delivery_type") || body.has("custom_fields") || body.has("options") || body.has("discount_id") || body.has("from_user")) {
            checkCheckout(g, body);
            JsonObject checkout = body.deepCopy();
            checkout.remove("quantities");
            cart.add("checkout", checkout);
        }
        cart.add("lines", updated);
        return null;
    }

    private static JsonObject byItemId(JsonArray lines, long itemId) {
        for (JsonObject line : objects(lines)) if (num(line, "item_id") == itemId) return line;
        return null;
    }

    private void checkCheckout(JsonObject g, JsonObject body) {
        JsonObject settings = obj(g, "settings");
        JsonObject details = new JsonObject();
        String delivery = str(body, "delivery_type");
        if (delivery != null && !"pick_up".equals(delivery) && !"delivery".equals(delivery)) addError(details, "delivery_type", "is not valid");
        if ("delivery".equals(delivery) && empty(str(obj(body, "delivery_location"), "address"))) addError(details, "delivery_location", "can't be blank");
        if (body.has("discount_id") && byId(list(g, "discounts"), num(body, "discount_id")) == null) addError(details, "discount_id", "is not valid");
        JsonObject options = obj(body, "options");
        for (JsonObject dropDown : objects(list(settings, "take_away_drop_downs"))) {
            String chosen = str(options, String.valueOf(num(dropDown, "id")));
            boolean counted = !bool(dropDown, "delivery_related") || "delivery".equals(delivery);
            if (chosen != null && byId(list(dropDown, "options"), Long.parseLong(chosen)) == null) addError(details, str(dropDown, "name"), "is not valid");
            if (chosen == null && counted && bool(dropDown, "obligatory") && body.has("custom_fields")) addError(details, str(dropDown, "name"), "can't be blank");
        }
        JsonObject fields = obj(body, "custom_fields");
        if (fields != null) {
            for (JsonObject field : objects(list(settings, "custom_order_fields"))) {
                if (bool(field, "obligatory") && empty(str(fields, String.valueOf(num(field, "id"))))) addError(details, str(field, "title"), "can't be blank");
            }
        }
        if (details.size() > 0) throw invalid(details);
    }

    /** Puts a past order's products (those still sold and in stock) into the cart and answers the cart. */
    private Object reorder(Received r, String[] p) {
        long userId = userId(requireUser(r));
        JsonObject cart = cart(r, p);
        JsonObject g = cartGadget(cart);
        JsonObject order = byId(arr(data, "orders"), Long.parseLong(p[3]));
        if (order == null || num(order, "user_id") != userId) throw fail(404, "not_found", "Order " + p[3] + " not found");
        for (JsonObject old : objects(arr(order, "lines"))) {
            JsonObject product = findProduct(g, num(old, "product_id"));
            if (product == null || num(old, "size_id") != 0 && size(product, num(old, "size_id")) == null) continue;
            long quantity = num(old, "quantity");
            if (!bool(product, "remaining_quantity_not_limited")) {
                quantity = Math.min(quantity, num(product, "remaining_quantity") - inCart(cart, num(product, "id")));
            }
            if (quantity <= 0) continue;
            JsonObject line = newLine(cart, num(product, "id"), num(old, "size_id"));
            line.addProperty("quantity", quantity);
            for (JsonObject sub : objects(arr(old, "subs"))) {
                if (subOption(product, num(sub, "sub_id")) == null) continue;
                JsonObject s = sub.deepCopy();
                s.addProperty("item_id", nextId());
                arr(line, "subs").add(s);
            }
        }
        return renderCart(cart);
    }

    /**
     * The cart with the checkout stored by the cart update becomes the user's order: catalogue prices, the
     * discount (not on products that refuse it), options, delivery and tax counted as the app does; paid
     * with points, the total (rounded up) is taken off the user's points. The cart is then empty.
     */
    private Object placeOrder(Received r, String[] p) {
        JsonObject account = requireUser(r);
        JsonObject cart = cart(r, p);
        JsonObject g = cartGadget(cart);
        if (arr(cart, "lines").size() == 0) throw invalid(base("Your cart is empty"));
        JsonObject checkout = obj(cart, "checkout");
        JsonObject settings = obj(g, "settings");
        double percent = dbl(byId(list(g, "discounts"), num(checkout, "discount_id")), "percent");
        double total = 0;
        JsonArray lines = new JsonArray();
        for (JsonObject line : objects(arr(cart, "lines"))) {
            JsonObject product = findProduct(g, num(line, "product_id"));
            JsonObject size = size(product, num(line, "size_id"));
            double price = dbl(size != null ? size : product, "price");
            double amount = price * num(line, "quantity");
            for (JsonObject sub : objects(arr(line, "subs"))) amount += dbl(subOption(product, num(sub, "sub_id")), "price") * num(sub, "quantity");
            if (!bool(product, "disabled_invoice_discount")) amount -= amount * percent / 100;
            total += amount;
            JsonObject kept = line.deepCopy();
            kept.addProperty("price", money(price));
            lines.add(kept);
        }
        for (JsonObject dropDown : objects(list(settings, "take_away_drop_downs"))) {
            total += dbl(byId(list(dropDown, "options"), num(obj(checkout, "options"), String.valueOf(num(dropDown, "id")))), "price");
        }
        double delivery = "delivery".equals(str(checkout, "delivery_type")) ? dbl(settings, "delivery_price") : 0;
        total += delivery;
        JsonObject tax = obj(server(g), "tax");
        if (!bool(tax, "tax_is_included")) total += total * dbl(tax, "tax_percent") / 100;
        JsonObject body = r.jsonObject();
        if ("points".equals(str(body, "payment_solution"))) {
            JsonObject profile = obj(account, "profile");
            long pointsGadget = bool(obj(data, "content"), "shared_ta_points") ? 0 : num(g, "id");
            JsonObject points = null;
            for (JsonObject d : objects(list(obj(profile, "points"), "details"))) if (num(d, "gadget_id") == pointsGadget) points = d;
            long cost = (long) Math.ceil(money(total));
            if (points == null || num(points, "available") < cost) throw invalid(base("Not enough points"));
            points.addProperty("available", num(points, "available") - cost);
            profile.addProperty("total_points", num(profile, "total_points") - cost);
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", nextId());
        order.addProperty("user_id", userId(account));
        order.addProperty("status", "new");
        order.addProperty("created_at", System.currentTimeMillis() / 1000);
        arr(order, "widgets").add(num(g, "id"));
        order.add("lines", lines);
        order.addProperty("payment_solution", str(body, "payment_solution"));
        order.addProperty("address", str(body, "address"));
        order.add("checkout", checkout == null ? new JsonObject() : checkout);
        order.addProperty("delivery_price", money(delivery));
        order.addProperty("total", money(total));
        arr(data, "orders").add(order);
        cart.add("lines", new JsonArray());
        cart.remove("checkout");
        return renderOrder(g, order);
    }

    // ---------------------------------------------------------------- push server (JSON-RPC)

    private Object pushRegister(Received r) {
        JsonObject request = r.jsonObject();
        JsonObject params = obj(request, "params");
        JsonObject reply = new JsonObject();
        reply.addProperty("jsonrpc", "2.0");
        reply.add("id", request.has("id") ? request.get("id") : JsonNull.INSTANCE);
        String error = null;
        if (!"register".equals(str(request, "method"))) error = "Method not found";
        else if (params == null || empty(str(params, "registration_id"))) error = "registration_id is missing";
        else if (!String.valueOf(str(params, "viewuid")).equals(str(app(), "uid"))) error = "Unknown app " + str(params, "viewuid");
        if (error != null) {
            JsonObject e = new JsonObject();
            e.addProperty("code", "Method not found".equals(error) ? -32601 : -32602);
            e.addProperty("message", error);
            reply.add("error", e);
            return reply;
        }
        JsonArray registrations = arr(data, "push_registrations");
        for (JsonObject old : objects(registrations)) {
            if (String.valueOf(str(old, "udid")).equals(String.valueOf(str(params, "udid")))) registrations.remove(old);
        }
        registrations.add(params.deepCopy());
        JsonObject result = new JsonObject();
        result.addProperty("registered", true);
        result.addProperty("registration_id", str(params, "registration_id"));
        reply.add("result", result);
        return reply;
    }

    // ---------------------------------------------------------------- YouTube's Data API

    /**
     * The seeded search results of the asked channel (none for an unknown one), newest first for
     * order=date, at most maxResults (YouTube's default 5). The key is not checked.
     */
    private Object youTubeSearch(Received r) {
        // Matches on the snippet's channelId alone and ignores part, q, type, pageToken and every
        // other parameter. YouTube's search requires part and filters and pages by the others, so
        // no later page can be reached here.
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : objects(list(data, "youtube_search"))) {
            if (String.valueOf(r.query.get("channelId")).equals(str(obj(item, "snippet"), "channelId"))) found.add(item);
        }
        // Only order=date reorders the results. YouTube sorts by relevance by default and also by
        // rating, title, viewCount or videoCount, while any other value here keeps the seed's
        // order.
        if ("date".equals(r.query.get("order"))) {
            found.sort(Comparator.comparing((JsonObject item) -> str(obj(item, "snippet"), "publishedAt")).reversed());
        }
        // YouTube accepts maxResults only from 0 to 50. Here no upper bound applies, so a larger
        // value returns every match of the channel.
        String max = r.query.get("maxResults");
        JsonArray items = new JsonArray();
        for (JsonObject item : found.subList(0, Math.min(found.size(), max == null ? 5 : Integer.parseInt(max)))) items.add(item);
        // The answer holds only kind and items. YouTube's search response also carries etag,
        // pageInfo with its totals and, when more results exist, nextPageToken.
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", "youtube#searchListResponse");
        answer.add("items", items);
        return answer;
    }
}
