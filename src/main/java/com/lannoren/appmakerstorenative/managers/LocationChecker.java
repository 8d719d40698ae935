/*
 * Follows the device location through the fused location provider. connect builds the
 * GoogleApiClient once and connects it. onConnected checks the location permission and requests
 * updates. Each fix goes to the callback and, when asked for, is then turned into its first
 * address by Geocoder. disconnect removes the updates and disconnects. A missing permission or a
 * failed connection goes to the callback's onError. The callback must be set before fixes arrive,
 * or those fixes are dropped.
 */
package com.lannoren.appmakerstorenative.managers;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.lannoren.appmakerstorenative.utils.TagLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.List;

/**
 * Follows the device location through the fused location API and reports each fix to the
 * callback, optionally with the address found for it.
 */
public class LocationChecker implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * For each fix, onLocationChanged comes first; onAddressReceived follows for the same fix only
     * when an address was asked for and found.
     */
    public interface LocationCheckerCallback {
        void onError();

        void onAddressReceived(Address address);

        void onLocationChanged(@NonNull Location location);
    }

    private final Activity mActivity;
    private GoogleApiClient mGoogleApiClient;
    private LocationCheckerCallback mCallback;
    /**
     * Both flags are overwritten by each connect call; onConnected reads mSingleUpdate, and each
     * fix reads mNeedAddress.
     */
    private boolean mNeedAddress;
    private boolean mSingleUpdate;

    public LocationChecker(Activity activity) {
        mActivity = activity;
    }

    public void setCallback(LocationCheckerCallback callback) {
        mCallback = callback;
    }

    /**
     * needAddress also looks up the address of each fix; singleUpdate stops after the first fix.
     */
    public void connect(boolean needAddress, boolean singleUpdate) {
        mNeedAddress = needAddress;
        mSingleUpdate = singleUpdate;
        // The client is built only once; later connect calls reuse it with the same listeners.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        mGoogleApiClient.connect();
    }

    public void disconnect() {
        // Does nothing unless connected, so calling it before connect or twice is harmless.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Either the fine or the coarse permission is enough; an error is reported only when both
        // are denied, and no permission is requested here.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onError();
            return;
        }
        // Balanced accuracy, with updates wanted about every 20 s and accepted no more often than
        // every 5 s.
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(20000)
                .setFastestInterval(5000);
        if (mSingleUpdate) {
            // The provider stops after one fix, but the client stays connected until disconnect.
            request.setNumUpdates(1);
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, request, this);
    }

    /**
     * A suspended connection is ignored; no error is reported.
     */
    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        onError();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes that arrive while no callback is set are dropped, not kept for later.
        if (mCallback == null || location == null) {
            return;
        }
        mCallback.onLocationChanged(location);
        if (mNeedAddress) {
            try {
                // Asks for at most one address, and the lookup runs synchronously inside this
                // location callback.
                List<Address> addresses = new Geocoder(mActivity).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    mCallback.onAddressReceived(addresses.get(0));
                }
            } catch (IOException e) {
                // A failed lookup is only logged; onError is not called, and the location itself
                // was already reported.
                TagLog.i(this, "no address: " + e.getMessage());
            }
        }
    }

    private void onError() {
        if (mCallback != null) {
            mCallback.onError();
        }
    }
}
