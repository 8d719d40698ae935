/*
 * Receives geofence events from Google Play services on a worker thread and starts a stamp
 * location check for each enter transition.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

/**
 * Entering a stamp location's geofence runs the stamp location check, which issues the stamp.
 */
public class StampsGeofenceIntentService extends IntentService {

    public StampsGeofenceIntentService() {
        super("StampsGeofenceIntentService");
    }

    public static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, StampsGeofenceIntentService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT yields one shared PendingIntent for every
        // registration that uses this method.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // Null events, errors, and exit or dwell transitions are ignored.
        if (event != null && !event.hasError() && event.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER) {
            StampGeoService.start(this);
        }
    }
}
