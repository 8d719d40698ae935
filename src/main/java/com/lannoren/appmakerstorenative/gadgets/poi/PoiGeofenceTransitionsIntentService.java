/*
 * Handles geofence events on the IntentService worker thread. Each entered geofence's request id
 * is parsed into a point-of-interest id. That id is then looked up in every gadget with the "poi"
 * key, and each match posts a notification. Tapping the notification opens PoiDetailFragment for
 * that point through a back stack built for GadgetActivityNoActionBar.
 */
package com.lannoren.appmakerstorenative.gadgets.poi;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import com.lannoren.appmakerstorenative.BaseGadgetActivity;
import com.lannoren.appmakerstorenative.GadgetActivityNoActionBar;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.LauncherUtils;
import com.lannoren.appmakerstorenative.utils.TagLog;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import io.realm.Realm;

/**
 * Entering the geofence of a point of interest (request id = POI id, "@" and its region) posts a
 * notification that opens the point.
 */
public class PoiGeofenceTransitionsIntentService extends IntentService {

    /**
     * The name is used for the worker thread.
     */
    public PoiGeofenceTransitionsIntentService() {
        super("PoiGeofenceTransitionsIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // Only enter transitions are handled; errors, other transitions and events without
        // triggering geofences are dropped before the Realm is opened.
        if (event == null || event.hasError() || event.getGeofenceTransition() != Geofence.GEOFENCE_TRANSITION_ENTER
                || event.getTriggeringGeofences() == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        for (Geofence geofence : event.getTriggeringGeofences()) {
            long poiId;
            try {
                // The text before the first "@" is parsed. For example, "42@area" gives 42, and an
                // id with no "@" is parsed whole. Non-numeric ids are logged and skipped.
                poiId = Long.parseLong(geofence.getRequestId().split("@")[0]);
            } catch (NumberFormatException e) {
                TagLog.i(this, "not a POI geofence: " + geofence.getRequestId());
                continue;
            }
            // The same id is looked up in every poi gadget; each gadget that holds the point gets
            // its own notification.
            for (RealmGadget gadget : realm.where(RealmGadget.class).equalTo("key", "poi").findAll()) {
                RealmPoiItem poi = realm.where(RealmPoiItem.class)
                        .equalTo("gadgetId", gadget.getId()).equalTo("id", poiId).findFirst();
                if (poi != null) {
                    // The cast keeps only the low 32 bits of the id as the notification id.
                    LauncherUtils.generateNotification(this, getString(R.string.poi_you_are_near, poi.getListTitle()),
                            gadget.getTitle(), getStartIntent(gadget.getId(), poiId), false, (int) poiId);
                }
            }
        }
        // Reached only after the early return, so every Realm opened here is closed.
        realm.close();
    }

    /**
     * Builds the intent that opens the detail screen for one point.
     */
    private PendingIntent getStartIntent(long gadgetId, long poiId) {
        GadgetParamBundle bundle = new GadgetParamBundle();
        bundle.setGadgetId(gadgetId);
        bundle.setParentId(poiId);
        Intent intent = new Intent(this, GadgetActivityNoActionBar.class)
                .putExtra(BaseGadgetActivity.FRAGMENT_NAME, PoiDetailFragment.class.getCanonicalName())
                .putExtra(BaseGadgetActivity.BUNDLE, bundle.getBundle());
        // PendingIntents with different request codes are kept apart, so each point keeps its own
        // intent. FLAG_UPDATE_CURRENT refreshes the extras of an existing one for the same point.
        // The parent stack gives the opened screen a back path.
        return TaskStackBuilder.create(this)
                .addParentStack(GadgetActivityNoActionBar.class)
                .addNextIntent(intent)
                .getPendingIntent((int) poiId, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
