// Stand-in part of Play services' location API: updates, geofences and settings on Android's LocationManager.
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Geofence transitions come from the distance between each location and each fence. */
final class LocalLocationEngine implements FusedLocationProviderApi, GeofencingApi, SettingsApi {

    static final LocalLocationEngine INSTANCE = new LocalLocationEngine();

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private static final class Fence {
        final SimpleGeofence geofence;
        final PendingIntent pendingIntent;
        final int initialTrigger;
        Boolean inside;

        Fence(SimpleGeofence geofence, PendingIntent pendingIntent, int initialTrigger) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.initialTrigger = initialTrigger;
        }
    }

    private Context mContext;
    private final Map<LocationListener, android.location.LocationListener> mUpdateListeners = new HashMap<>();
    private final List<Fence> mFences = new ArrayList<>();
    private android.location.LocationListener mFenceListener;

    private LocalLocationEngine() {
    }

    // ---- FusedLocationProviderApi

    @Override
    public synchronized Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = locationManager(client);
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return lastKnownLocation(manager);
    }

    @Override
    public synchronized PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                                     final LocationListener listener) {
        final LocationManager manager = locationManager(client);
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        removeUpdates(manager, listener);
        final int numUpdates = request.getNumUpdates();
        android.location.LocationListener androidListener = new android.location.LocationListener() {
            private int mDelivered;

            @Override
            public void onLocationChanged(Location location) {
                if (++mDelivered >= numUpdates) {
                    synchronized (LocalLocationEngine.this) {
                        removeUpdates(manager, listener);
                    }
                }
                listener.onLocationChanged(location);
            }
        };
        mUpdateListeners.put(listener, androidListener);
        for (String provider : providers(manager)) {
            // Only the fastest interval and the update count shape delivery here, and priority and
            // displacement are ignored, whereas Play services chooses sources and rates from them.
            manager.requestLocationUpdates(provider, request.getFastestInterval(), 0, androidListener, Looper.getMainLooper());
        }
        return success();
    }

    @Override
    public synchronized PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        removeUpdates(locationManager(client), listener);
        return success();
    }

    private void removeUpdates(LocationManager manager, LocationListener listener) {
        android.location.LocationListener androidListener = mUpdateListeners.remove(listener);
        if (androidListener != null) {
            manager.removeUpdates(androidListener);
        }
    }

    // ---- GeofencingApi

    @Override
    public synchronized PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request,
                                                           PendingIntent pendingIntent) {
        LocationManager manager = locationManager(client);
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        // No limit is enforced and the result is always success, unlike Play services, which
        // rejects more than 100 geofences per app and fails when location is unavailable.
        for (Geofence geofence : request.getGeofences()) {
            // A geofence with the same request id replaces the old one.
            removeFences(null, geofence.getRequestId());
            mFences.add(new Fence((SimpleGeofence) geofence, pendingIntent, request.getInitialTrigger()));
        }
        if (mFenceListener == null) {
            mFenceListener = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    checkFences(location);
                }
            };
            for (String provider : providers(manager)) {
                manager.requestLocationUpdates(provider, 0, 0, mFenceListener, Looper.getMainLooper());
            }
        }
        Location last = lastKnownLocation(manager);
        if (last != null) {
            checkFences(last);
        }
        return success();
    }

    @Override
    public synchronized PendingResult<Status> removeGeofences(GoogleApiClient client, PendingIntent pendingIntent) {
        locationManager(client);
        removeFences(pendingIntent, null);
        return success();
    }

    @Override
    public synchronized PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> geofenceRequestIds) {
        locationManager(client);
        for (String id : geofenceRequestIds) {
            removeFences(null, id);
        }
        return success();
    }

    private void removeFences(PendingIntent pendingIntent, String requestId) {
        for (Iterator<Fence> it = mFences.iterator(); it.hasNext(); ) {
            Fence fence = it.next();
            if ((pendingIntent != null && pendingIntent.equals(fence.pendingIntent))
                    || (requestId != null && requestId.equals(fence.geofence.requestId))) {
                it.remove();
            }
        }
        if (mFences.isEmpty() && mFenceListener != null) {
            ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mFenceListener);
            mFenceListener = null;
        }
    }

    /**
     * A fence's first check fires only the transitions its request's initial trigger names; later
     * checks fire when the location crosses the fence's circle.
     */
    private synchronized void checkFences(Location location) {
        Map<PendingIntent, Map<Integer, ArrayList<String>>> events = new LinkedHashMap<>();
        for (Fence fence : mFences) {
            SimpleGeofence geofence = fence.geofence;
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    geofence.latitude, geofence.longitude, distance);
            boolean inside = distance[0] <= geofence.radius;
            // Only enter and exit are ever sent, and dwell is never reported, unlike Play
            // services, which sends it after the loitering delay.
            int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            boolean fire = fence.inside == null
                    ? (fence.initialTrigger & transition) != 0
                    : fence.inside != inside;
            fence.inside = inside;
            if (fire && (geofence.transitionTypes & transition) != 0) {
                Map<Integer, ArrayList<String>> byTransition = events.get(fence.pendingIntent);
                if (byTransition == null) {
                    byTransition = new LinkedHashMap<>();
                    events.put(fence.pendingIntent, byTransition);
                }
                ArrayList<String> ids = byTransition.get(transition);
                if (ids == null) {
                    ids = new ArrayList<>();
                    byTransition.put(transition, ids);
                }
                ids.add(geofence.requestId);
            }
        }
        for (Map.Entry<PendingIntent, Map<Integer, ArrayList<String>>> entry : events.entrySet()) {
            for (Map.Entry<Integer, ArrayList<String>> event : entry.getValue().entrySet()) {
                Intent fillIn = new Intent()
                        .putExtra(GeofencingEvent.EXTRA_TRANSITION, event.getKey().intValue())
                        .putStringArrayListExtra(GeofencingEvent.EXTRA_GEOFENCE_IDS, event.getValue())
                        .putExtra(GeofencingEvent.EXTRA_LOCATION, location);
                try {
                    entry.getKey().send(mContext, 0, fillIn);
                } catch (PendingIntent.CanceledException e) {
                    removeFences(entry.getKey(), null);
                }
            }
        }
    }

    // ---- SettingsApi

    @Override
    public synchronized PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                                                                                    LocationSettingsRequest request) {
        LocationManager manager = locationManager(client);
        // Any enabled provider counts as success and the request is ignored, unlike Play services,
        // which checks the location sources the request needs, such as GPS for high accuracy.
        for (String provider : providers(manager)) {
            if (manager.isProviderEnabled(provider)) {
                return new ImmediateResult<>(new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS)));
            }
        }
        // The resolution opens the system location settings.
        PendingIntent resolution = PendingIntent.getActivity(mContext, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        // Play services instead gives a resolution that shows a dialog to turn location on without
        // leaving the app.
        return new ImmediateResult<>(new LocationSettingsResult(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", resolution)));
    }

    // ----

    /** Checks the client like Play services does, and starts afresh for a new application. */
    private LocationManager locationManager(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        Context context = client.getContext().getApplicationContext();
        if (context != mContext) {
            mContext = context;
            mUpdateListeners.clear();
            mFences.clear();
            mFenceListener = null;
        }
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void checkPermission(String... permissions) {
        for (String permission : permissions) {
            if (mContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        throw new SecurityException("Client must have " + permissions[0] + " permission.");
    }

    private static Location lastKnownLocation(LocationManager manager) {
        Location best = null;
        for (String provider : providers(manager)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private static List<String> providers(LocationManager manager) {
        List<String> result = new ArrayList<>();
        List<String> all = manager.getAllProviders();
        for (String provider : PROVIDERS) {
            if (all.contains(provider)) {
                result.add(provider);
            }
        }
        return result;
    }

    private static ImmediateResult<Status> success() {
        return new ImmediateResult<>(new Status(0));
    }
}
