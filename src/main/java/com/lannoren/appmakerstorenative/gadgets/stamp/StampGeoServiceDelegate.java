/*
 * Runs one pass of location-based stamp issuance. It connects to the fused location provider,
 * takes a single high-accuracy fix, and checks each stored stamp against its radius, quantity and
 * interval. Stamps that are due are sent to the server on worker threads, and each reply is posted
 * back to the thread that started the requests, which then shows a notification or sorts the
 * failure. mRealm, mUpdateAfterMillis and a countdown of outstanding requests are shared across
 * these steps; when the countdown ends or nothing was due, the next pass is scheduled and the
 * OnFinishCallback is told. Callers must call onCreate before requestLocationUpdate, and onDestroy
 * to close the Realm and disconnect.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.lannoren.appmakerstorenative.GadgetActivity;
import com.lannoren.appmakerstorenative.BuildConfig;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.network.request.CreateAndClearStampByTokenRequest;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmStampLocation;
import com.lannoren.appmakerstorenative.data.realm.ServerCorrelation;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.LauncherUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.squareup.okhttp.OkHttpClient;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * Implements the location and connection callbacks itself, so the same instance is given to the
 * GoogleApiClient builder and to requestLocationUpdates and removeLocationUpdates.
 */
public class StampGeoServiceDelegate implements LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = "StampGeoService";
    /**
     * Zero is used both as "never updated" for a stamp's last update time and as "no wait
     * recorded" for mUpdateAfterMillis.
     */
    public static final int INIT_TIME = 0;
    public static final long MILLIS_IN_SECOND = 1000L;
    public static final int SECONDS_IN_MINUTE = 60;
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, computed in long because MILLIS_IN_SECOND is long.
     */
    public static final long MILLIS_IN_DAY = MILLIS_IN_SECOND * SECONDS_IN_MINUTE * 60 * 24;

    /**
     * Each string must match the server's first base error detail exactly for onRequestFailure to
     * recognise it; any other text falls through with no action.
     */
    private static final String INCORRECT_TIME_PERIOD = "Next stamp issuance is available after some time later";
    private static final String INCORRECT_COORDINATES = "Coordinates are not in radius";
    private static final String INCORRECT_LIMIT = "Stamp issuances limit reached";

    private Context mContext;
    private Realm mRealm;
    /**
     * Requests of the current batch still waiting for a reply; set in createStamps and decremented
     * once per success or handled failure.
     */
    private int mTotalStampsToCreateCount;
    /**
     * Smallest positive wait in milliseconds recorded by runTimer; only runTimer changes it, and
     * once set it can only decrease, so it carries over between passes on the same instance.
     */
    private long mUpdateAfterMillis = INIT_TIME;
    /**
     * Built lazily by getApi and reused for every request afterwards.
     */
    private LannorenApi mApi;
    private OnFinishCallback mOnFinishCallback;
    private GoogleApiClient mGoogleApiClient;

    public StampGeoServiceDelegate(Context context) {
        mContext = context;
    }

    public void setFinishCallback(OnFinishCallback onFinishCallback) {
        mOnFinishCallback = onFinishCallback;
    }

    /**
     * Must run before any method that uses mRealm or the client; the client is only built here,
     * and connect happens in requestLocationUpdate.
     */
    public void onCreate() {
        Log.d(TAG, "onCreate");

        mRealm = Realm.getDefaultInstance();
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Counts every stored stamp, regardless of location or issuance state.
     */
    public boolean hasStamps() {
        return mRealm.where(RealmStampItem.class).count() > 0;
    }

    /**
     * Does nothing before onCreate or while a connection attempt is in flight; that attempt then
     * reaches onConnected, which starts updates, so they are not requested twice.
     */
    public void requestLocationUpdate() {
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnecting()) {
            if (mGoogleApiClient.isConnected()) {
                startLocationUpdates();
            } else {
                mGoogleApiClient.connect();
            }
        }
    }

    /**
     * Reached after the connect started in requestLocationUpdate succeeds.
     */
    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
    }

    private void startLocationUpdates() {
        LocationRequest locationRequest = generateLocationRequest();
        // Either fine or coarse permission is enough; with neither, the pass ends at once through
        // onError without reading any stamps.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            onError();
        } else {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                    locationRequest, this);
        }
    }

    /**
     * setNumUpdates(1) makes the provider deliver a single fix and stop, so each pass handles
     * exactly one location.
     */
    @NonNull
    public static LocationRequest generateLocationRequest() {
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1)
                .setInterval(5 * MILLIS_IN_SECOND)
                .setFastestInterval(MILLIS_IN_SECOND);
    }

    /**
     * With no callback set, a failure is only logged by the caller paths and otherwise ignored.
     */
    private void onError() {
        if (mOnFinishCallback != null) {
            mOnFinishCallback.onError();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        processCurrentLocation(location);
    }

    /**
     * For each stamp within radius that still has capacity, decides from its last update time and
     * interval whether it is due; due stamps are copied out of Realm for sending, the rest pass
     * their remaining wait to runTimer.
     */
    private void processCurrentLocation(Location location) {

        if (mRealm.isClosed()) {
            onError();
        } else {
            RealmResults<RealmStampItem> stamps = mRealm.where(RealmStampItem.class).findAll();
            long correlationTimeMillis = ServerCorrelation.getInMillis(mRealm);
            List<RealmStampItem> stampsToCreate = new ArrayList<>();
            for (RealmStampItem stamp : stamps) {
                if (isStampInRadius(stamp, location)) {
                    // If user with current stamped count has collected all stamps,
                    // it is impossible to continue issuing stamps
                    // so skip this stamp and process the next one
                    int collectedStampsCount = (int) stamp.getIssuances().where()
                            .equalTo("isCleared", false)
                            .count();

                    // An unlimited stamp is never counted as full, whatever its count of uncleared
                    // issuances.
                    boolean allStampsAreCollected = collectedStampsCount >= stamp.getQuantity()
                            && !stamp.isUnlimited();
                    if (!allStampsAreCollected) {
                        // Update after interval from last update time,
                        // this is necessary for finding in which calendar interval the stamp has update time
                        long lastUpdateMillis = stamp.getLastUpdateMillis();
                        // Example: last update at 10:00:00, interval 2 h and a correlation of
                        // 30,000 ms give a due time of 12:00:30.
                        long finishTimeMillis = lastUpdateMillis + stamp.getIntervalMillis()
                                + correlationTimeMillis;
                        // For day accuracy the due time is moved back to midnight of its calendar
                        // day in the device time zone, so a stamp due at 15:20 on the 5th is
                        // available from the start of the 5th; milliseconds are kept here.
                        if (lastUpdateMillis != INIT_TIME && "days".equals(stamp.getAccuracy())) {
                            // Find the beginning of the calendar day
                            Calendar updatedAtCalend = Calendar.getInstance();
                            updatedAtCalend.setTimeInMillis(finishTimeMillis);
                            updatedAtCalend.set(Calendar.HOUR_OF_DAY, 0);
                            updatedAtCalend.set(Calendar.MINUTE, 0);
                            updatedAtCalend.set(Calendar.SECOND, 0);
                            finishTimeMillis = updatedAtCalend.getTimeInMillis();
                        }
                        // A stamp that has never been updated is due at once.
                        boolean isReadyToBeCreated = lastUpdateMillis == INIT_TIME || finishTimeMillis <= System.currentTimeMillis();
                        if (isReadyToBeCreated) {
                            Log.d(TAG, "Stamp is scheduled for creation: " + stamp.toString());
                            // copyFromRealm detaches the stamp so the worker thread in createStamp
                            // can read it, since a managed Realm object cannot be used from
                            // another thread.
                            stampsToCreate.add(mRealm.copyFromRealm(stamp));
                        } else {
                            // Positive here because the due time is still in the future; runTimer
                            // keeps only the smallest such wait.
                            long correctionTime = finishTimeMillis - System.currentTimeMillis();
                            runTimer(correctionTime);
                        }
                    }
                }
            }

            // When nothing is ready, the pass ends in onError, after scheduling the next pass for a
            // wait that runTimer recorded.
            if (!stampsToCreate.isEmpty()) {
                // The countdown is set before any reply can be handled, since replies are posted
                // to this thread and run only after this method returns.
                createStamps(stampsToCreate, location);
            } else {
                // With nothing due, only a wait recorded by runTimer schedules another pass.
                setNextServiceUpdate();
                onError();
            }
        }
    }

    /**
     * Sets the batch size first so each reply decrements from the full count.
     */
    private void createStamps(List<RealmStampItem> stampsToCreate, Location location) {
        mTotalStampsToCreateCount = stampsToCreate.size();
        for (RealmStampItem stamp : stampsToCreate) {
            createStamp(stamp, location);
        }
    }

    /**
     * Runs on the thread that started the requests. The notification id is the stamp id, so a
     * newer notification for the same stamp replaces the old one.
     */
    public void onRequestSuccess(StampResponse.StampCreate stampCreate) {
        Log.d(TAG, "onRequestSuccess " + stampCreate.getStampData());

        RealmStampItem stamp = stampCreate.getStampData();
        long stampDataId = stamp.getId();
        int amount = stampCreate.getIssuance().getStampHistory().getCollectedAmount();
        long gadgetId = stamp.getGadgetId();
        // A response can arrive after onDestroy has closed the Realm.
        RealmGadget gadget = mRealm.isClosed() ? null
                : mRealm.where(RealmGadget.class).equalTo("id", gadgetId).findFirst();
        String titleGadget = null;
        if (gadget != null) {
            titleGadget = gadget.getTitle();
        }
        // The title falls back to a fixed string when the gadget is missing or the Realm is
        // closed.
        LauncherUtils.generateNotification(mContext,
                mContext.getString(R.string.stamp_you_have_new_stamp, amount),
                titleGadget != null ? titleGadget : "Stamp gadget",
                generateStartIntent(gadgetId), false, (int) stampDataId);

        // Records when this stamp may be issued again, which may lower the wait for the next pass.
        setNewUpdateTime(stamp.getId());

        checkCreatedStampsCount();
    }

    /**
     * The last reply of the batch schedules the next pass and reports success; the <= 0 test also
     * covers extra decrements.
     */
    private void checkCreatedStampsCount() {
        mTotalStampsToCreateCount--;
        if (mTotalStampsToCreateCount <= 0) {
            setNextServiceUpdate();

            if (mOnFinishCallback != null) {
                mOnFinishCallback.onSuccess();
            }
        }
    }

    // Setup next update of Service, when pending stamps are not created
    private void setNextServiceUpdate() {
        // With no recorded wait, no next pass is scheduled.
        if (mUpdateAfterMillis > INIT_TIME) {
            Log.d(TAG, "setNextServiceUpdate " + mUpdateAfterMillis);
            // JobScheduler reuses a fixed job id, so scheduling again replaces the pending job;
            // the alarm branch uses request code 0 with FLAG_UPDATE_CURRENT, so a new alarm
            // replaces the earlier one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                JobScheduler jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                ComponentName serviceName = new ComponentName(mContext, StampGeoJobService.class);
                JobInfo jobInfo = new JobInfo.Builder(StampGeoJobService.JOB_ID_SCHEDULED, serviceName)
                        // minimum time to delay job
                        .setMinimumLatency(mUpdateAfterMillis)
                        // maximum time to delay, if minimum time not passed
                        .setOverrideDeadline(mUpdateAfterMillis + 1 * MILLIS_IN_SECOND * SECONDS_IN_MINUTE)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                jobScheduler.schedule(jobInfo);
            } else {
                PendingIntent pi;
                AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                Intent intent = StampGeoService.getStartIntent(mContext);
                pi = PendingIntent.getService(mContext, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                // Elapsed real time ignores wall-clock changes, and the wakeup type fires even
                // while the device sleeps.
                am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + mUpdateAfterMillis, pi);
            }
        }
    }

    /**
     * Runs on the starting thread with the error built from a RetrofitError. Only the time-period
     * error records a new wait; limit, coordinates and unknown errors change nothing but still
     * count toward the batch.
     */
    public void onRequestFailure(ErrorResponse errorResponse) {
        // If we have unavailable stamp issuance on Server
        // and unmatched criteria we set next update time for this stamp
        try {
            long stampDataId = errorResponse.stampDataId;
            Log.d(TAG, "onRequestFailure " + stampDataId);
            // A response without error details throws NullPointerException here, which ends the pass
            // in onError.
            final String error = errorResponse.error.details.base.get(0);
            final int INCORRECT_TIME_PERIOD_VALUE = 0;
            final int INCORRECT_LIMIT_VALUE = 1;
            final int INCORRECT_COORDINATES_VALUE = 2;
            int errorType = -1;
            // A null detail makes this string switch throw NullPointerException, which the catch
            // below turns into onError.
            switch (error) {
                case INCORRECT_TIME_PERIOD:
                    errorType = INCORRECT_TIME_PERIOD_VALUE;
                    break;
                case INCORRECT_LIMIT:
                    errorType = INCORRECT_LIMIT_VALUE;
                    break;
                case INCORRECT_COORDINATES:
                    errorType = INCORRECT_COORDINATES_VALUE;
                    break;
            }
            // errorType stays -1 for unmatched text, so no case runs.
            switch (errorType) {
                case INCORRECT_TIME_PERIOD_VALUE:
                    setNewUpdateTime(stampDataId);
                    break;
                case INCORRECT_LIMIT_VALUE:
                    // Stamp is limited, so don't creating and update time
                    break;
                case INCORRECT_COORDINATES_VALUE:
                    // Current location is not in radius, don't need to update time
                    break;
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            onError();
            return;
        }
        // Decremented on every other failure too, including unknown errors, so the batch still
        // completes.
        checkCreatedStampsCount();
    }

    /**
     * Each stamp gets its own thread and its own Realm instance, because Realm instances are bound
     * to the thread that opened them. The Handler is bound to the calling thread's Looper, so
     * replies return to that thread.
     */
    private void createStamp(final RealmStampItem stamp, final Location location) {
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Realm realm = Realm.getDefaultInstance();
                try {
                    JsonObject body = new JsonObject();
                    JsonObject issuanceObject = new JsonObject();
                    issuanceObject.addProperty("latitude", String.valueOf(location.getLatitude()));
                    issuanceObject.addProperty("longitude", String.valueOf(location.getLongitude()));
                    body.add("stamp_issuance", issuanceObject);

                    // Sent as the session id for the request.
                    String sessionId = AndroidIdDeviceParameter.generateAndroidId(mContext);

                    // Taken just before the blocking call and passed with the returned stamp to
                    // updateServerCorrelation.
                    long startRequestTime = System.currentTimeMillis();
                    final StampResponse.StampCreate stampCreate = getApi().createStamp(
                            mContext.getString(R.string.api_version),
                            mContext.getString(R.string.api_key),
                            stamp.getGadgetId(),
                            stamp.getId(),
                            sessionId,
                            body);
                    RealmStampItem serverStamp = stampCreate.getStampData();
                    // Both Realm writes finish on the worker before success is posted.
                    CreateAndClearStampByTokenRequest.updateServerCorrelation(realm, serverStamp, startRequestTime);
                    CreateAndClearStampByTokenRequest.updateStampItem(realm, serverStamp, stamp.getGadgetId());

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onRequestSuccess(stampCreate);
                        }
                    });
                } catch (final RetrofitError error) {
                    error.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ErrorResponse errorResponse = ErrorResponse.getFromRetrofitError(error);
                            onRequestFailure(errorResponse);
                        }
                    });
                } finally {
                    // Closes the worker's Realm on every path, success or error.
                    realm.close();
                }
            }
        }).start();
    }

    private LannorenApi getApi() {
        if (mApi == null) {
            final OkHttpClient okHttpClient = new OkHttpClient();
            // In OkHttp a read timeout of zero means no read timeout, so a response can be awaited
            // without limit; connecting is capped at 90 seconds.
            okHttpClient.setReadTimeout(0, TimeUnit.SECONDS);
            okHttpClient.setConnectTimeout(90, TimeUnit.SECONDS);
            Gson gson = new GsonBuilder().create();
            final RestAdapter.Builder adapterBuilder = new RestAdapter.Builder()
                    .setEndpoint(BuildConfig.API_DOMAIN)
                    .setConverter(new GsonConverter(gson));
            adapterBuilder.setClient(new OkClient(okHttpClient));
            adapterBuilder.setLogLevel(RestAdapter.LogLevel.NONE);
            // Runs for every request, so the token and locale are read when each request is made
            // rather than when the adapter is built.
            adapterBuilder.setRequestInterceptor(new RequestInterceptor() {
                @Override
                public void intercept(RequestFacade request) {

                    // add authorization header for the user
                    final String token = UserToken.getStaticToken();
                    if (token != null) {
                        // The header is left out entirely when no token is stored.
                        String tokenHeaderValue = "Token token=" + token;
                        request.addHeader("Authorization", tokenHeaderValue);
                    }

                    String locale = mContext.getResources().getConfiguration().locale.getLanguage();
                    if (!TextUtils.isEmpty(locale)) {
                        request.addQueryParam("force_locale", locale);
                    }
                }
            });
            final RestAdapter adapter = adapterBuilder.build();
            mApi = adapter.create(LannorenApi.class);
        }
        return mApi;
    }

    /**
     * Keeps the smallest positive wait: waits of 3,600,000 then 900,000 leave 900,000, and zero or
     * negative values are ignored.
     */
    private void runTimer(long newTimeToFinishMillis) {
        if (newTimeToFinishMillis > INIT_TIME) {
            if (mUpdateAfterMillis == INIT_TIME) {
                mUpdateAfterMillis = newTimeToFinishMillis;
            } else {
                mUpdateAfterMillis = Math.min(mUpdateAfterMillis, newTimeToFinishMillis);
            }
        }
    }

    /**
     * Measures the wait from now, unlike processCurrentLocation, which measures from the last
     * update. Example with day accuracy: an interval of 1 h at 22:30 is raised to 24 h, giving
     * 22:30 the next day, cut back to midnight, so the wait is 1.5 h.
     */
    private void setNewUpdateTime(long stampId) {
        RealmStampItem stamp = mRealm.isClosed() ? null
                : mRealm.where(RealmStampItem.class).equalTo("id", stampId).findFirst();
        if (stamp != null) {
            long correlationTimeMillis = ServerCorrelation.getInMillis(mRealm);
            long timeToFinishMillis = stamp.getIntervalMillis() + correlationTimeMillis;
            if ("days".equals(stamp.getAccuracy())) {
                if (timeToFinishMillis < MILLIS_IN_DAY) {
                    timeToFinishMillis = MILLIS_IN_DAY;
                }
                Calendar endOfIntervalCalendar = Calendar.getInstance();
                endOfIntervalCalendar.setTimeInMillis(System.currentTimeMillis() + timeToFinishMillis);
                endOfIntervalCalendar.set(Calendar.HOUR_OF_DAY, 0);
                endOfIntervalCalendar.set(Calendar.MINUTE, 0);
                endOfIntervalCalendar.set(Calendar.SECOND, 0);
                // Milliseconds are cleared here so the wait ends exactly at midnight.
                endOfIntervalCalendar.set(Calendar.MILLISECOND, 0);
                timeToFinishMillis = endOfIntervalCalendar.getTimeInMillis() - System.currentTimeMillis();
            }
            runTimer(timeToFinishMillis);
        }
    }

    /**
     * Checks the stamp's own coordinates first; if they are missing or out of range, each extra
     * location is tried and the first match returns true.
     */
    private boolean isStampInRadius(RealmStampItem stamp, Location userLocation) {
        if (stamp.getLatitude() != null
                && stamp.getLongitude() != null
                && isLocationInRadius(userLocation, stamp.getLatitude(), stamp.getLongitude(),
                stamp.getRadius())) {
            return true;
        } else {
            for (RealmStampLocation location : stamp.getLocations()) {
                if (isLocationInRadius(userLocation, location.getLatitude(),
                        location.getLongitude(), location.getRadius())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The boundary is inclusive, and a missing distance because of null input gives false.
     */
    public static boolean isLocationInRadius(Location userLocation,
                                             Double latitude,
                                             Double longitude,
                                             int radiusInMeters) {
        Float distance = getDistanceToUserLocation(userLocation, latitude, longitude);
        return distance != null && distance <= radiusInMeters;
    }

    /**
     * distanceTo gives meters; returns null if the location or either coordinate is null.
     */
    public static Float getDistanceToUserLocation(Location userLocation,
                                                  Double latitude, Double longitude) {
        Float distance = null;
        if (userLocation != null && latitude != null && longitude != null) {
            Location location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            distance = location.distanceTo(userLocation);
        }
        return distance;
    }

    /**
     * Builds a back stack with GadgetActivity as parent. The request code is the gadget id cast to
     * int, and FLAG_CANCEL_CURRENT replaces an earlier intent for the same gadget.
     */
    private PendingIntent generateStartIntent(long gadgetId) {
        TaskStackBuilder builder = TaskStackBuilder.create(mContext);
        GadgetParamBundle bundle = new GadgetParamBundle();
        bundle.setGadgetId(gadgetId);
        bundle.setParentId(gadgetId);
        Intent stampIntent = GadgetActivity.getStartIntent(
                mContext, StampMainFragment.class.getCanonicalName(), bundle.getBundle());
        builder.addParentStack(GadgetActivity.class).addNextIntent(stampIntent);

        return builder.getPendingIntent((int) gadgetId,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * A suspended connection ends the pass as a failure; no reconnect is attempted here.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        Log.i(TAG, "Connection suspended");
        onError();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        Log.e(TAG, "Connection failed: ConnectionResult.getErrorCode() = " +
                result.getErrorCode());
        onError();
    }

    /**
     * Needs a connected client; disconnect calls it only after checking isConnected.
     */
    private void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(
                mGoogleApiClient, this);
    }

    private void disconnect() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * After this the closed-Realm checks in processCurrentLocation, onRequestSuccess and
     * setNewUpdateTime handle late callbacks.
     */
    public void onDestroy() {
        Log.i(TAG, "onDestroy");

        if (mRealm != null) {
            mRealm.close();
        }
        disconnect();
    }

    /**
     * onSuccess follows the last reply of a batch; onError covers missing permission, connection
     * problems, a closed Realm, a pass with nothing due and error replies without details.
     */
    public interface OnFinishCallback {
        void onSuccess();

        void onError();
    }
}
