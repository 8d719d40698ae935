/*
 * Starts and runs the stamp location check before API 21. start picks either the job path or this
 * service. onCreate builds the StampGeoServiceDelegate that does the work, and onStartCommand sets
 * a finish callback that stops the service once the delegate reports success or error.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;

/**
 * Runs one pass of the stamp location check: as a job from API 21 (StampGeoJobService), as this
 * service below it. The service stops itself when the pass ends.
 */
public class StampGeoService extends Service {

    private StampGeoServiceDelegate mServiceDelegate;

    public static void start(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StampGeoJobService.start(context);
        } else {
            context.startService(getStartIntent(context));
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, StampGeoService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mServiceDelegate = new StampGeoServiceDelegate(this);
        mServiceDelegate.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Each start replaces the callback, so the service stops with the newest start id.
        // stopSelf(startId) stops the service only when no later start has arrived.
        mServiceDelegate.setFinishCallback(new StampGeoServiceDelegate.OnFinishCallback() {
            @Override
            public void onError() {
                stopSelf(startId);
            }

            @Override
            public void onSuccess() {
                stopSelf(startId);
            }
        });
        // The check runs only for an authorized user or when protection is off, and only while
        // stamps exist; otherwise this start ends at once.
        if ((UserToken.isAuthorized() || !RealmAppStatus.getInstance().isProtection())
                && mServiceDelegate.hasStamps()) {
            mServiceDelegate.requestLocationUpdate();
        } else {
            stopSelf(startId);
        }
        // A killed service is not restarted; the next trigger starts a new pass.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        mServiceDelegate.onDestroy();
        super.onDestroy();
    }
}
