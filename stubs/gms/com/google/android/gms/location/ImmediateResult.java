// Stand-in part of Play services' location API: a PendingResult that is already done.
package com.google.android.gms.location;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

final class ImmediateResult<R extends Result> extends PendingResult<R> {

    private final R mResult;

    ImmediateResult(R result) {
        mResult = result;
    }

    // Callbacks run on the main thread after the call that made the result returns.
    @Override
    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(mResult);
            }
        });
    }
}
