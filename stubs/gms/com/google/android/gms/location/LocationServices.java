// Stand-in for Play services' LocationServices: the APIs run on Android's LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api<Void> API = new Api<>("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = LocalLocationEngine.INSTANCE;
    public static final GeofencingApi GeofencingApi = LocalLocationEngine.INSTANCE;
    public static final SettingsApi SettingsApi = LocalLocationEngine.INSTANCE;

    private LocationServices() {
    }
}
