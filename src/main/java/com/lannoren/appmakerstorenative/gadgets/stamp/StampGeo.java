/*
 * Keeps system geofences in line with the stamp items stored in Realm. When online, start() runs
 * an async query for every RealmStampItem. Each time the results change, onChange asks the
 * LocationSettingsApiResolver to connect and resolve location settings, passing this object as the
 * Runnable to run afterwards. run() starts StampGeoService and, if the Google API client is
 * connected and the Realm is still open, replaces the registered geofences with ones built from
 * the current results, then disconnects. The Realm instance and the query results belong to this
 * object and are released only by onDestroy.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp;

import android.Manifest;
import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem;
import com.lannoren.appmakerstorenative.data.realm.RealmStampLocation;
import com.lannoren.appmakerstorenative.utils.CheckInternetConnection;
import com.lannoren.appmakerstorenative.utils.LocationSettingsApiResolver;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class StampGeo implements Runnable, RealmChangeListener<RealmResults<RealmStampItem>> {

    private FragmentActivity mActivity;
    private Realm mRealm;
    private LocationSettingsApiResolver mLocationSettingsApiResolver;
    private RealmResults<RealmStampItem> mStampResults;

    public StampGeo(FragmentActivity activity) {
        mActivity = activity;
        mRealm = Realm.getDefaultInstance();
        // The resolver is built with a location request generated by StampGeoServiceDelegate.
        mLocationSettingsApiResolver = new LocationSettingsApiResolver(mActivity, StampGeoServiceDelegate.generateLocationRequest());
    }

    public void start() {
        // When offline, no query is made and no listener is registered, so geofences stay
        // untouched until start() is called again.
        if (CheckInternetConnection.isConnected(mActivity)) {
            mStampResults = mRealm.where(RealmStampItem.class).findAllAsync();
            mStampResults.addChangeListener(this);
        }
    }

    @Override
    public void onChange(RealmResults<RealmStampItem> stampItems) {
        // Also fires once the first async load finishes, so geofences are set up as soon as the
        // stamps are read.
        mLocationSettingsApiResolver.connectAndResolve(this);
    }

    public LocationSettingsApiResolver getLocationSettingsApiResolver() {
        return mLocationSettingsApiResolver;
    }

    @Override
    public void run() {
        StampGeoService.start(mActivity);
        GoogleApiClient googleApiClient = mLocationSettingsApiResolver.getGoogleApiClient();
        // The isClosed check keeps addGeofences from reading results after onDestroy has closed
        // the Realm.
        if (googleApiClient != null && googleApiClient.isConnected() && !mRealm.isClosed()) {
            addGeofences(googleApiClient);
        }
        // Disconnects in every case, whether or not geofences were added.
        mLocationSettingsApiResolver.disconnect();
    }

    /**
     * Returns null when a coordinate is missing or the radius is zero or negative, so callers just
     * skip that location. Each fence reports both entering and leaving and never expires.
     */
    private Geofence createGeofence(String id, Double latitude, Double longitude, int radius) {
        if (latitude == null
                || longitude == null
                || radius <= 0) {
            return null;
        }
        return new Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(latitude, longitude, radius)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build();
    }

    private void addGeofences(GoogleApiClient googleApiClient) {
        List<Geofence> geofenceList = new ArrayList<>();
        for (int i = 0; i < mStampResults.size(); i++) {
            RealmStampItem stampItem = mStampResults.get(i);

            Double latitude = stampItem.getLatitude();
            Double longitude = stampItem.getLongitude();
            try {
                if (latitude != null &&
                        longitude != null &&
                        stampItem.getRadius() > 0) {

                    // A stamp's own location uses the plain stamp id as its request id.
                    Geofence mainGeofence = createGeofence(String.valueOf(stampItem.getId()), latitude, longitude,
                            stampItem.getRadius());
                    if (mainGeofence != null) {
                        geofenceList.add(mainGeofence);
                    }
                }
                List<RealmStampLocation> extraLocations = stampItem.getLocations();
                if (extraLocations != null) {
                    for (int index = 0; index < extraLocations.size(); index++) {
                        RealmStampLocation extraLocation = extraLocations.get(index);

                        // Extra locations append their index, e.g. the third extra location of
                        // stamp 7 gets the id "7_2".
                        String id = stampItem.getId() + "_" + index;
                        Geofence geofence = createGeofence(id, extraLocation.getLatitude(),
                                extraLocation.getLongitude(), extraLocation.getRadius());
                        if (geofence != null) {
                            geofenceList.add(geofence);
                        }
                    }
                }
            } catch (IllegalArgumentException ex) {
                // If building a fence throws IllegalArgumentException, the rest of this stamp's
                // locations are skipped, but fences already collected are kept.
                ex.printStackTrace();
            }
        }
        PendingIntent pendingIntent = StampsGeofenceIntentService.getPendingIntent(mActivity);
        // Every fence registered earlier through this PendingIntent is removed first, so deleted
        // or moved stamps lose their old fences. With an empty list the method stops here and
        // leaves no fences registered.
        LocationServices.GeofencingApi.removeGeofences(googleApiClient, pendingIntent);

        if (geofenceList.isEmpty())
            return;

        // Without fine location permission no fences are added; instead, fine and coarse location
        // are requested with request code 0.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    0);
        } else {
            // INITIAL_TRIGGER_ENTER makes a device that is already inside a fence get an enter
            // event right after registration.
            GeofencingRequest geofencingRequest = new GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .addGeofences(geofenceList)
                    .build();

            try {
                LocationServices.GeofencingApi.addGeofences(googleApiClient, geofencingRequest, pendingIntent)
                        .setResultCallback(new ResultCallback<Status>() {
                            @Override
                            public void onResult(@NonNull Status status) {
                                // The outcome is only logged; failures are not retried here.
                                Log.e("StampService", "Geofence onResult(): " + status);
                            }
                        });
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Stops listening and closes the Realm; after this, run() no longer touches the results
     * because the Realm reports itself closed.
     */
    public void onDestroy() {
        if (mStampResults != null) {
            mStampResults.removeChangeListener(this);
        }
        mRealm.close();
    }
}
