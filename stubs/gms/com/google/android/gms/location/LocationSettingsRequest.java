// Stand-in for Play services' LocationSettingsRequest.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {
        private final List<LocationRequest> mRequests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            mRequests.add(request);
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        /**
         * The built request keeps none of the added location requests, which Play services keeps.
         */
        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
