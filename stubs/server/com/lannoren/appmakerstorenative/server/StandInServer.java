// Stand-in for the app's back end (REST API under /native/api), for the push-registration server and for YouTube's Data API search.
package com.lannoren.appmakerstorenative.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A local HTTP server on 127.0.0.1 that answers the app's API calls from an in-memory state seeded
 * from one JSON file (the demo app). Tests start it, may change its state and read what it received.
 */
public class StandInServer {

    /** Seed data: a classpath resource if the build copies it, else this path from the project root. */
    public static final String DATA_RESOURCE = "/demo_app.json";
    public static final String DATA_FILE = "stubs/server/demo_app.json";

    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer mHttp;
    private final ExecutorService mExecutor;
    private final BackEnd mBackEnd;
    private final List<Received> mReceived = Collections.synchronizedList(new ArrayList<Received>());

    /** One request as the server got it. */
    public static class Received {
        public String method;
        public String path;
        public Map<String, String> query = new LinkedHashMap<>();
        public Map<String, String> headers = new LinkedHashMap<>();
        public String body = "";
        /** Parsed JSON body, or null. */
        public JsonElement json;
        /** Multipart or url-encoded text fields. */
        public Map<String, String> fields = new LinkedHashMap<>();
        /** Multipart file parts: name to file name. */
        public Map<String, String> files = new LinkedHashMap<>();
        public int status;
        public String answer;

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        public JsonObject jsonObject() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        @Override
        public String toString() {
            return method + " " + path + " " + query + " -> " + status;
        }
    }

    /** Thrown by handlers to answer with an ErrorResponse body. */
    static class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    private StandInServer(HttpServer http) throws IOException {
        mHttp = http;
        mBackEnd = new BackEnd(loadData(url()));
        mBackEnd.baseUrl = url();
        mHttp.createContext("/", this::handle);
        mExecutor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        mHttp.setExecutor(mExecutor);
        mHttp.start();
    }

    /**
     * Starts on the port this JVM's api.domain already names (the app keeps the address it read first),
     * else on a free port.
     */
    public static StandInServer start() {
        Matcher m = Pattern.compile("http://127\\.0\\.0\\.1:(\\d+)").matcher(System.getProperty("api.domain", ""));
        return start(m.matches() ? Integer.parseInt(m.group(1)) : 0);
    }

    /** Starts on the given port (0 = any free one) and points api.domain, push.domain and youtube.domain at it. */
    public static StandInServer start(int port) {
        try {
            HttpServer http = null;
            for (int attempt = 0; http == null; attempt++) {
                try {
                    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                } catch (BindException e) {
                    // the previous server's port may take a moment to be free again
                    if (attempt == 20) throw e;
                    Thread.sleep(100);
                }
            }
            StandInServer server = new StandInServer(http);
            System.setProperty("api.domain", server.url());
            System.setProperty("push.domain", server.url());
            System.setProperty("youtube.domain", server.url());
            return server;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        mHttp.stop(0);
        mExecutor.shutdownNow();
    }

    public int port() {
        return mHttp.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * The whole live state (app, status, content, gadgets, users, carts, orders...); change it freely,
     * inside synchronized (server.data()) while the app may be calling.
     */
    public JsonObject data() {
        return mBackEnd.data;
    }

    /** The live JSON of one gadget. */
    public JsonObject gadget(long id) {
        return mBackEnd.gadget(id);
    }

    /** Makes every call answer the error `app_blocked` (or stops doing so). */
    public void setBlocked(boolean blocked) {
        synchronized (mBackEnd.data) {
            mBackEnd.app().addProperty("blocked", blocked);
        }
    }

    /** Changes a gadget's updated_at as the status reports it, so the app fetches the gadget again. */
    public void setGadgetUpdatedAt(long gadgetId, long updatedAt) {
        synchronized (mBackEnd.data) {
            mBackEnd.gadget(gadgetId).addProperty("updated_at", updatedAt);
        }
    }

    public List<Received> received() {
        synchronized (mReceived) {
            return new ArrayList<>(mReceived);
        }
    }

    /** The last request whose method matches and whose path contains the given text, or null. */
    public Received lastReceived(String method, String pathPart) {
        List<Received> all = received();
        for (int i = all.size() - 1; i >= 0; i--) {
            Received r = all.get(i);
            if ((method == null || method.equalsIgnoreCase(r.method)) && r.path.contains(pathPart)) return r;
        }
        return null;
    }

    public void clearReceived() {
        mReceived.clear();
    }

    /** Back to the seed data with nothing received, e.g. between tests sharing one server. */
    public void reset() {
        try {
            JsonObject seed = loadData(url());
            synchronized (mBackEnd.data) {
                for (String key : new ArrayList<>(mBackEnd.data.keySet())) mBackEnd.data.remove(key);
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) mBackEnd.data.add(e.getKey(), e.getValue());
            }
            mReceived.clear();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The seed's "{server}" marks (in image URLs) become this server's URL. */
    static JsonObject loadData(String url) throws IOException {
        String path = System.getProperty("server.data");
        InputStream in = path == null ? StandInServer.class.getResourceAsStream(DATA_RESOURCE) : null;
        if (in == null) {
            File file = new File(path != null ? path : DATA_FILE);
            if (!file.exists()) file = new File(System.getProperty("user.dir"), DATA_FILE);
            in = Files.newInputStream(file.toPath());
        }
        try (InputStream stream = in) {
            String text = new String(readAll(stream), StandardCharsets.UTF_8).replace("{server}", url);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Received r = new Received();
        int status;
        String answer;
        try {
            r.method = exchange.getRequestMethod();
            r.path = exchange.getRequestURI().getRawPath();
            parseForm(exchange.getRequestURI().getRawQuery(), r.query);
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                r.headers.put(e.getKey(), e.getValue().get(0));
            }
            byte[] bytes = readAll(exchange.getRequestBody());
            String type = r.header("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(bytes, type, r);
            } else {
                r.body = new String(bytes, StandardCharsets.UTF_8);
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(r.body, r.fields);
                } else if (!r.body.trim().isEmpty()) {
                    try {
                        r.json = JsonParser.parseString(r.body);
                    } catch (RuntimeException ignored) {
                        // not JSON
                    }
                }
            }
            if (r.path.startsWith("/files/")) {
                // uploaded and seeded images: one small PNG for every name
                r.status = 200;
                mReceived.add(r);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, PNG.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(PNG);
                }
                exchange.close();
                return;
            }
            String result = mBackEnd.answer(r);
            status = 200;
            answer = result == null ? "" : result;
        } catch (ApiError e) {
            status = e.status;
            answer = GSON.toJson(e.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = GSON.toJson(BackEnd.fail(500, "server_error", String.valueOf(e)).body);
        }
        r.status = status;
        r.answer = answer;
        mReceived.add(r);
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Text parts go to fields, file parts to files (name to file name). */
    private static void parseMultipart(byte[] bytes, String type, Received r) {
        Matcher b = BOUNDARY.matcher(type);
        if (!b.find()) return;
        // ISO-8859-1 keeps one char per byte, so offsets stay valid for the UTF-8 decoding of text parts.
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        String[] parts = all.split("--" + Pattern.quote(b.group(1)));
        for (String part : parts) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = PART_NAME.matcher(head);
            if (!name.find()) continue;
            Matcher file = FILE_NAME.matcher(head);
            if (file.find()) {
                r.files.put(name.group(1), file.group(1));
            } else {
                r.fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        r.body = "(multipart " + r.fields.keySet() + " files " + r.files.keySet() + ")";
    }
}
