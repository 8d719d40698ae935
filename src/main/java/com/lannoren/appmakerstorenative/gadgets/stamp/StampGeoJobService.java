/*
 * Runs the stamp location work through StampGeoServiceDelegate once a network is available,
 * scheduled via JobScheduler. start() queues the job, while onCreate and onDestroy tie the
 * delegate's lifecycle to the service. onStartJob asks the delegate for a location update only
 * when the user may use stamps and some exist. The delegate reports back through OnFinishCallback,
 * which ends the job and decides whether the system should retry it.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class StampGeoJobService extends JobService {

    public static final int JOB_ID = 11;
    public static final int JOB_ID_SCHEDULED = 12;


    private StampGeoServiceDelegate mServiceDelegate;

    public static void start(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
        // With no deadline the network constraint holds, so the job runs as soon as any network is
        // available; scheduling again with the same JOB_ID replaces a pending job.
        JobInfo jobInfo = new JobInfo.Builder(JOB_ID,
                new ComponentName(context, StampGeoJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        jobScheduler.schedule(jobInfo);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mServiceDelegate = new StampGeoServiceDelegate(this);
        mServiceDelegate.onCreate();
    }

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        Log.d(StampGeoServiceDelegate.TAG, "onStartJob");
        // The callback is set before requestLocationUpdate so the delegate can end the job: an
        // error asks JobScheduler to reschedule the job, while success does not.
        mServiceDelegate.setFinishCallback(new StampGeoServiceDelegate.OnFinishCallback() {
            @Override
            public void onError() {
                jobFinished(jobParameters, true);
            }

            @Override
            public void onSuccess() {
                jobFinished(jobParameters, false);
            }
        });
        // Work runs when the user is authorized or the app has no protection, and only if stamps
        // exist; otherwise returning false tells the system there is no work left for this job.
        if ((UserToken.isAuthorized() || !RealmAppStatus.getInstance().isProtection())
                && mServiceDelegate.hasStamps()) {
            mServiceDelegate.requestLocationUpdate();
        } else {
            return false;
        }
        // True keeps the job running until one of the callbacks calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False means a job stopped by the system is not rescheduled.
        return false;
    }

    @Override
    public void onDestroy() {
        mServiceDelegate.onDestroy();
        super.onDestroy();
    }
}
