// Stand-in part of Play services' location API: the circular geofence Geofence.Builder makes.
package com.google.android.gms.location;

final class SimpleGeofence implements Geofence {

    final String requestId;
    final double latitude;
    final double longitude;
    final float radius;
    final int transitionTypes;

    SimpleGeofence(String requestId, double latitude, double longitude, float radius, int transitionTypes) {
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.transitionTypes = transitionTypes;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        return "Geofence[" + requestId + " " + latitude + ", " + longitude + " r=" + radius
                + " transitions=" + transitionTypes + "]";
    }
}
