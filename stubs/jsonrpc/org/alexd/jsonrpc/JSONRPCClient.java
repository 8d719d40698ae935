// Stand-in for android-json-rpc's JSONRPCClient: JSON-RPC calls as HTTP POSTs over HttpURLConnection.
package org.alexd.jsonrpc;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike android-json-rpc, where JSONRPCClient is abstract and create returns an HTTP subclass on
 * Apache HttpClient, this class is concrete and offers only callJSONObject, not callString,
 * callInt, callBoolean, callJSONArray and the other typed calls.
 */
public class JSONRPCClient {

    private static final AtomicInteger sNextId = new AtomicInteger(1);

    private final String mUri;
    private final JSONRPCParams.Versions mVersion;
    private int mConnectionTimeout;
    private int mSoTimeout;

    private JSONRPCClient(String uri, JSONRPCParams.Versions version) {
        mUri = uri;
        mVersion = version;
    }

    public static JSONRPCClient create(String uri, JSONRPCParams.Versions version) {
        return new JSONRPCClient(uri, version);
    }

    public void setConnectionTimeout(int timeout) {
        mConnectionTimeout = timeout;
    }

    public void setSoTimeout(int timeout) {
        mSoTimeout = timeout;
    }

    /**
     * A single JSONObject argument is sent as named params; other arguments as a positional array.
     */
    public JSONObject callJSONObject(String method, Object... params) throws JSONRPCException {
        // The real library's varargs callJSONObject always sends a positional array and takes
        // named params only through a separate callJSONObject(String, JSONObject) overload.
        Object result = call(method, params);
        if (result instanceof JSONObject) {
            return (JSONObject) result;
        }
        if (result instanceof String) {
            try {
                return new JSONObject((String) result);
            } catch (JSONException e) {
                throw new JSONRPCException("Cannot convert result to JSONObject", e);
            }
        }
        throw new JSONRPCException("Cannot convert result to JSONObject: " + result);
    }

    private Object call(String method, Object[] params) throws JSONRPCException {
        try {
            JSONObject request = new JSONObject();
            request.put("id", sNextId.getAndIncrement());
            request.put("method", method);
            if (params != null && params.length == 1 && params[0] instanceof JSONObject) {
                request.put("params", params[0]);
            } else {
                JSONArray array = new JSONArray();
                if (params != null) {
                    for (Object param : params) {
                        array.put(param);
                    }
                }
                request.put("params", array);
            }
            if (mVersion == JSONRPCParams.Versions.VERSION_2) {
                request.put("jsonrpc", "2.0");
            }

            JSONObject response = new JSONObject(post(request.toString()));
            Object error = response.opt("error");
            if (error != null && error != JSONObject.NULL) {
                throw new JSONRPCException(error);
            }
            return response.opt("result");
        } catch (JSONException e) {
            throw new JSONRPCException("Invalid JSON response", e);
        } catch (IOException e) {
            throw new JSONRPCException("IO error", e);
        }
    }

    private String post(String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(mUri).openConnection();
        try {
            connection.setConnectTimeout(mConnectionTimeout);
            connection.setReadTimeout(mSoTimeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                throw new IOException("HTTP " + code);
            }
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
