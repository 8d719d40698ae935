/*
 * Builds a RoboSpice SpiceManager that runs requests through ApiSpiceService by default. Its
 * listener base sorts each failure into one of two callbacks: onNoNetwork for connectivity
 * problems, or onRequestFailure with a status code and parsed error body. Subclasses implement
 * just those two callbacks; success still arrives through RequestListener.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.SpiceService;
import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import retrofit.RetrofitError;

/**
 * Spice manager bound to ApiSpiceService.
 */
public class AppSpiceManager extends SpiceManager {

    public AppSpiceManager() {
        // The no-argument form binds to ApiSpiceService; the other constructor lets a caller
        // choose the service class.
        this(ApiSpiceService.class);
    }

    public AppSpiceManager(Class<? extends SpiceService> spiceServiceClass) {
        super(spiceServiceClass);
    }

    /**
     * Splits a failure into "no network" and an HTTP failure with its status code (0 when there
     * is no response) and the parsed error body (null when there is none).
     */
    public static abstract class ErrorRequestListener<T> implements RequestListener<T> {

        @Override
        public void onRequestFailure(SpiceException spiceException) {
            // RoboSpice's own no-network failure goes straight to onNoNetwork.
            if (spiceException instanceof NoNetworkException) {
                onNoNetwork();
                return;
            }
            Throwable cause = spiceException.getCause();
            if (cause instanceof RetrofitError) {
                RetrofitError retrofitError = (RetrofitError) cause;
                // A NETWORK-kind RetrofitError, an I/O failure during the call, is also treated as
                // having no network.
                if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                    onNoNetwork();
                    return;
                }
                // A 404 reply gives 404; an error with no response gives 0.
                int statusCode = retrofitError.getResponse() != null ? retrofitError.getResponse().getStatus() : 0;
                onRequestFailure(statusCode, ErrorResponse.getFromRetrofitError(retrofitError));
            } else {
                // A cause that is not a RetrofitError, or no cause at all, gives status 0 and no
                // error body.
                onRequestFailure(0, null);
            }
        }

        public abstract void onRequestFailure(int statusCode, ErrorResponse errorResponse);

        public abstract void onNoNetwork();
    }
}
