/*
 * Builds a Google Play services location client on first use, connects it, then asks the settings
 * API whether the device settings meet the given location request. On success the stored callback
 * runs. When a resolution is needed, the system dialog is started from the activity, and the host
 * must forward its result to onActivityResult, which runs the callback only if the user accepted.
 * Connection callbacks come back to this object, and after a fresh connect it is onConnected that
 * starts the settings check. The client is kept between calls, so connectAndResolve can be called
 * again, and disconnect ends the connection.
 */
package com.lannoren.appmakerstorenative.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Connects a location client and makes sure the device settings allow the given request. When
 * they do not, the settings dialog is shown; its result must be passed to onActivityResult.
 */
public class LocationSettingsApiResolver implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * onActivityResult matches on this request code, so it must differ from other request codes
     * the host activity uses.
     */
    public static final int REQUEST_CHECK_SETTINGS = 1001;

    private final FragmentActivity mActivity;
    private final LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Replaced on each connectAndResolve, so only the most recent callback runs.
     */
    private Runnable mOnResolved;

    public LocationSettingsApiResolver(FragmentActivity activity, LocationRequest locationRequest) {
        mActivity = activity;
        mLocationRequest = locationRequest;
    }

    /**
     * onResolved runs once the settings allow location, right away or after the user turned it on.
     */
    public void connectAndResolve(Runnable onResolved) {
        mOnResolved = onResolved;
        // Built once; later calls reuse the same client and its callbacks.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        // A connected client will not fire onConnected again, so the check runs here directly.
        // While a connect is in progress, onConnected later runs the check with the newest
        // callback.
        if (mGoogleApiClient.isConnected()) {
            checkSettings();
        } else if (!mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
    }

    private void checkSettings() {
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
                .setAlwaysShow(true)
                .build();
        // The result arrives asynchronously. Status codes other than SUCCESS and
        // RESOLUTION_REQUIRED end here without running the callback.
        LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, request)
                .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult result) {
                        Status status = result.getStatus();
                        if (status.getStatusCode() == LocationSettingsStatusCodes.SUCCESS) {
                            resolved();
                        } else if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                // The dialog's outcome goes to the activity's onActivityResult
                                // under REQUEST_CHECK_SETTINGS, not to this callback. If sending
                                // fails, only the stack trace is printed and the callback never
                                // runs.
                                status.startResolutionForResult(mActivity, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a dismissed dialog, leaves the callback unrun.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            resolved();
        }
    }

    /**
     * Does nothing if no callback was set yet, for example when a result is forwarded before any
     * connectAndResolve.
     */
    private void resolved() {
        if (mOnResolved != null) {
            mOnResolved.run();
        }
    }

    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    /**
     * Does nothing before the first connectAndResolve, or while the client is not connected.
     */
    public void disconnect() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Runs after connect() succeeds; this is how the first connectAndResolve reaches the settings
     * check.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        checkSettings();
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * Only the error code is logged; the callback does not run, so the caller gets no signal.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        TagLog.e(this, "Location client connection failed: " + result.getErrorCode());
    }
}
