/*
 * Turns request failures into short toasts. Both callbacks look up the activity first and do
 * nothing once it has been collected, so a listener that outlives its screen shows nothing.
 * onRequestFailure picks the text, and onNoNetwork always uses the connectivity string.
 */
package com.lannoren.appmakerstorenative.data.network;

import android.app.Activity;
import android.text.TextUtils;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.utils.Toaster;

import java.lang.ref.WeakReference;

/**
 * Error listener that shows the server's message, or a generic one, unless a subclass handles
 * the failure itself. Holds its activity weakly, so getActivity may return null.
 */
public abstract class BaseErrorRequestListener<T> extends AppSpiceManager.ErrorRequestListener<T> {

    /**
     * Weak so that a request still pending does not keep a finished activity in memory.
     */
    private final WeakReference<Activity> mActivityReference;

    public BaseErrorRequestListener(Activity activity) {
        mActivityReference = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return mActivityReference.get();
    }

    @Override
    public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
        Activity activity = getActivity();
        // The activity has been collected, so there is nowhere to show a toast; the failure is
        // dropped.
        if (activity == null) {
            return;
        }
        String message = errorResponse != null ? errorResponse.getErrorMessage() : null;
        // Both a null ErrorResponse and an empty message such as "" fall through to the generic
        // error string.
        if (TextUtils.isEmpty(message)) {
            Toaster.showShort(activity, R.string.error_request_error);
        } else {
            Toaster.showShort(activity, message);
        }
    }

    @Override
    public void onNoNetwork() {
        Activity activity = getActivity();
        if (activity != null) {
            Toaster.showShort(activity, R.string.no_internet_connection);
        }
    }
}
