// Stand-in for Play services' GooglePlayServicesRepairableException.
package com.google.android.gms.common;

import android.content.Intent;

public final class GooglePlayServicesRepairableException extends Exception {

    private final int mConnectionStatusCode;
    private final Intent mIntent;

    public GooglePlayServicesRepairableException(int connectionStatusCode, String message, Intent intent) {
        super(message);
        mConnectionStatusCode = connectionStatusCode;
        mIntent = intent;
    }

    public int getConnectionStatusCode() {
        return mConnectionStatusCode;
    }

    public Intent getIntent() {
        return mIntent;
    }
}
