// Stand-in for Play services' Geofence and its Builder.
package com.google.android.gms.location;

public interface Geofence {

    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();

    final class Builder {
        private String mRequestId;
        private boolean mHasRegion;
        private double mLatitude;
        private double mLongitude;
        private float mRadius;
        private int mTransitionTypes;
        private long mExpirationDuration = Long.MIN_VALUE;
        private int mLoiteringDelay = -1;

        public Builder setRequestId(String requestId) {
            mRequestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            mHasRegion = true;
            mLatitude = latitude;
            mLongitude = longitude;
            mRadius = radius;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            mTransitionTypes = transitionTypes;
            return this;
        }

        public Builder setExpirationDuration(long durationMillis) {
            mExpirationDuration = durationMillis < 0 ? NEVER_EXPIRE : durationMillis;
            return this;
        }

        public Builder setLoiteringDelay(int loiteringDelayMs) {
            mLoiteringDelay = loiteringDelayMs;
            return this;
        }

        public Geofence build() {
            if (mRequestId == null) {
                throw new IllegalArgumentException("Request ID not set.");
            }
            if (mTransitionTypes == 0) {
                throw new IllegalArgumentException("Transitions types not set.");
            }
            if ((mTransitionTypes & GEOFENCE_TRANSITION_DWELL) != 0 && mLoiteringDelay < 0) {
                throw new IllegalArgumentException("Non-negative loitering delay needs to be set when transition types include GEOFENCE_TRANSITION_DWELL.");
            }
            if (mExpirationDuration == Long.MIN_VALUE) {
                throw new IllegalArgumentException("Expiration not set.");
            }
            if (!mHasRegion) {
                throw new IllegalArgumentException("Geofence region not set.");
            }
            if (mLatitude < -90 || mLatitude > 90 || mLongitude < -180 || mLongitude > 180 || mRadius <= 0) {
                throw new IllegalArgumentException("Invalid geofence region.");
            }
            // Expiration and loitering delay are checked but not passed on, so fences here never
            // expire, unlike Play services, which drops a fence once its duration passes.
            return new SimpleGeofence(mRequestId, mLatitude, mLongitude, mRadius, mTransitionTypes);
        }
    }
}
