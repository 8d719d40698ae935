package com.lannoren.appmakerstorenative.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.lannoren.appmakerstorenative.utils.TagLog;

import java.io.IOException;

/**
 * Gets the GCM registration token and registers it with the push server; the token is stored
 * only once the server has accepted it.
 */
public class RegistrationIntentService extends IntentService {

    // The GCM sender id (project number of the app's Google API project).
    private static final String SENDER_ID = "000000000000";

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String token = InstanceID.getInstance(this).getToken(SENDER_ID, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            TagLog.i(this, "GCM registration token: " + token);
            if (DeviceRegister.registerWithServer(this, token)) {
                DeviceRegister.storeRegistrationId(this, token);
            }
        } catch (IOException e) {
            TagLog.e(this, "Failed to get the registration token: " + e.getMessage());
        }
    }
}
