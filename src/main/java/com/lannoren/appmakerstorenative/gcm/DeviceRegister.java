/*
 * Registers and unregisters this device's push registration id with a JSON-RPC endpoint, and
 * caches the id in shared preferences together with the app version code. storeRegistrationId
 * writes that pair. getRegistrationId reads it back and returns an empty string when the id is
 * missing or was saved under another version, which tells callers to register again through
 * registerInBackground. Both server calls go through makeRequest, which shares one lazily built
 * static client. Unregistering runs on its own thread, clears the cached id whatever the server
 * answers, and broadcasts the unregistered status.
 */
package com.lannoren.appmakerstorenative.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter;

import org.alexd.jsonrpc.JSONRPCClient;
import org.alexd.jsonrpc.JSONRPCException;
import org.alexd.jsonrpc.JSONRPCParams;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRegister {

    public static final String STATUS_EXTRA = "Status";
    public static final int UNREGISTERED_STATUS = 3;

    // The base URL of the server.
    public static final String SERVICE_URL = System.getProperty("push.domain", "http://push.example");

    // The path to register devices with the server.
    private static final String REGISTER_PATH = SERVICE_URL + "/pm_api/gcm_registration";
    private static final String UNREGISTER_PATH = SERVICE_URL + "/pm_api/gcm_registration";

    /**
     * Registration timeout, in ms.
     */
    public static final int REGISTRATION_TIMEOUT = 3 * 1000;

    private static JSONRPCClient mHttpClient;
    private static final String TAG = "DeviceRegistrar";

    private static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";

    static boolean registerWithServer(Context context, String deviceRegistrationID) {

        // Becomes true only when the "register" call returns without a JSON-RPC or JSON exception.
        // Other runtime exceptions are not caught here.
        boolean res = false;
        try {
            JSONObject response = makeRequest(context, deviceRegistrationID, getC2DMUrl(context, REGISTER_PATH), "register");
            Log.d(TAG, "registerWithServer null resp: " + response.toString());
            res = true;
        } catch (JSONRPCException ex) {
            ex.printStackTrace();
            Log.w(TAG, "Registration error " + ex.getMessage());
        } catch (JSONException ex) {
            Log.w(TAG, "Registration JSON error " + ex.getMessage());
            ex.printStackTrace();
        }

        return res;
    }

    static void unregisterWithServer(final Context context, final String deviceRegistrationID) {
        // Runs off the caller's thread because the blocking RPC call can wait up to the timeout
        // for both connect and read.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent updateUIIntent = new Intent("com.google.ctp.UPDATE_UI");
                try {
                    JSONObject response = makeRequest(context, deviceRegistrationID, getC2DMUrl(context, UNREGISTER_PATH), "unregister");

                    if (response == null) {
                        Log.w(TAG, "Unregistration error");
                    }
                } catch (Exception ex) {
                    Log.w(TAG, "Unregistration error " + ex.getMessage());
                } finally {
                    // The finally block clears the stored id and sets the status even when the
                    // request throws, so the device is treated as unregistered locally in every
                    // case.
                    SharedPreferences settings = Prefs.get(context);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.remove(PROPERTY_REG_ID);
                    editor.apply();
                    updateUIIntent.putExtra(STATUS_EXTRA, UNREGISTERED_STATUS);
                }

                context.sendBroadcast(updateUIIntent);
            }
        }).start();
    }

    public static String getRegistrationId(Context context) {

        SharedPreferences settings = Prefs.get(context);

        String regId = settings.getString(PROPERTY_REG_ID, "");

        if (regId.isEmpty()) {
            Log.i(TAG, "Registration not found.");
            return "";
        }

        // A missing version reads as Integer.MIN_VALUE. Any mismatch with the installed version
        // code returns "", so the id is renewed after an app update.
        int registeredVersion = settings.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.i(TAG, "App version changed.");
            return "";
        }

        return regId;
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // A failed lookup of the app's own package is rethrown as an unchecked exception
            // rather than returning a default version.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static void registerInBackground(Context context) {
        Intent intent = new Intent(context, RegistrationIntentService.class);
        context.startService(intent);
    }

    static void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = Prefs.get(context);
        int appVersion = getAppVersion(context);
        Log.i(TAG, "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        // The version is saved alongside the id so that getRegistrationId can detect an app update
        // later.
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.apply();
    }

    private static JSONObject makeRequest(Context context, String deviceRegistrationID, String urlPath, String method) throws JSONRPCException, JSONException {

        // The parameters are the registration id, the api_key string resource as viewuid, and the
        // device id as udid whenever one is available.
        JSONObject loginInfo = new JSONObject();
        loginInfo.put("registration_id", deviceRegistrationID);
        loginInfo.put("viewuid", context.getString(R.string.api_key));
        String android_id = AndroidIdDeviceParameter.generateAndroidId(context);
        if (android_id != null)
            loginInfo.put("udid", android_id);

        // The client is built once, with the URL of the first call, and then reused. REGISTER_PATH
        // and UNREGISTER_PATH are equal, so register and unregister differ only by the method
        // name.
        maybeCreateHttpClient(urlPath);
        return mHttpClient.callJSONObject(method, loginInfo);

    }

    private static void maybeCreateHttpClient(String urlPath) {
        if (mHttpClient == null) {
            mHttpClient = JSONRPCClient.create(urlPath, JSONRPCParams.Versions.VERSION_2);
            mHttpClient.setConnectionTimeout(REGISTRATION_TIMEOUT);
            mHttpClient.setSoTimeout(REGISTRATION_TIMEOUT);
        }
    }

    private static String getC2DMUrl(Context context, String url) {
        return String.format(url, context.getString(R.string.api_key));
    }

}
