// Stand-in for Play services' Status.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class Status implements Result {

    private final int mStatusCode;
    private final String mStatusMessage;
    private final PendingIntent mResolution;

    public Status(int statusCode) {
        this(statusCode, null, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        mStatusCode = statusCode;
        mStatusMessage = statusMessage;
        mResolution = resolution;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getStatusMessage() {
        return mStatusMessage;
    }

    public boolean isSuccess() {
        return mStatusCode <= 0;
    }

    public boolean hasResolution() {
        return mResolution != null;
    }

    public PendingIntent getResolution() {
        return mResolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (hasResolution()) {
            activity.startIntentSenderForResult(mResolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    @Override
    public Status getStatus() {
        return this;
    }

    /**
     * This stub prints the status code as a number, while the library's Status prints the code's
     * name, such as SUCCESS.
     */
    @Override
    public String toString() {
        return "Status{statusCode=" + mStatusCode + ", resolution=" + mResolution + "}";
    }
}
