/*
 * Runs the app's main screen: it applies the downloaded theme, sets the layout only once content
 * is ready, and fills the container with a lock, login or gadget list fragment. On a fresh start
 * it adds a headless subscription fragment and sends credential and content requests through the
 * spice manager; the content listener locks or unlocks the app and can force a full view rebuild.
 * An async Realm query on app content re-runs initViews on every change, so content that arrives
 * after launch still sets theme and layout. Gadget selections from fragments, or from intent
 * extras on resume, go to GadgetTransactionImpl.
 */
package com.lannoren.appmakerstorenative;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.lannoren.appmakerstorenative.data.entity.AppCredentials;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.AppContentRequest;
import com.lannoren.appmakerstorenative.data.network.request.AppCredentialsRequest;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.fragments.GadgetListFragment;
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener;
import com.lannoren.appmakerstorenative.fragments.OnGadgetFragmentInteractionListener;
import com.lannoren.appmakerstorenative.fragments.SubscriptionFragment;
import com.lannoren.appmakerstorenative.fragments.login.LoginFragment;
import com.lannoren.appmakerstorenative.gcm.DeviceRegister;
import com.lannoren.appmakerstorenative.glide_transformations.BackgroundTransformation;
import com.lannoren.appmakerstorenative.glide_transformations.GlideBackgroundTarget;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.AppLocker;
import com.lannoren.appmakerstorenative.utils.LocationSettingsApiResolver;
import com.lannoren.appmakerstorenative.utils.TagLog;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class MainActivity extends BaseAppActivity implements
        OnGadgetFragmentInteractionListener,
        OnGadgetChildFragmentInteractionListener {

    public static final String TAG = "MainActivity";
    /**
     * Request code given to the Play Services error dialog; onActivityResult does not test for it
     * and only forwards results.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private LocationSettingsApiResolver mLocationSettingsResolver;
    /**
     * Headless fragment kept so onActivityResult can forward results to it; after recreation it is
     * found again by its tag instead of being added twice.
     */
    private Fragment mSubscriptionFragment;
    /**
     * Kept as a field so the change listener stays attached and onDestroy can remove it.
     */
    private RealmResults<RealmAppContent> mContentResults;

    private GadgetTransactionImpl mGadgetTransactionImpl;
    /**
     * Stored because checkAppStatus may run later, from the Realm listener, and must add fragments
     * only on a fresh start; after recreation the fragment manager restores them.
     */
    private boolean mSavedInstanceStateIsNull;
    private Realm mRealm;
    /**
     * Set when a lock fragment is shown; the content success listener reads it to decide whether a
     * hard refresh is needed after unlocking.
     */
    private boolean mIsAppLocked;
    /**
     * Makes initViews set the layout at most once; only the content success listener clears it to
     * force a rebuild.
     */
    private boolean mIsContentSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppContentSettings appContentSettings = AppContentSettings.getInstance();
        // The theme must be set before super.onCreate to take effect; if no content is stored yet,
        // the default theme stays until initViews runs.
        if (appContentSettings.isContentReady()) {
            setTheme(appContentSettings.getCurrentTheme());
        }

        super.onCreate(savedInstanceState);

        // Opened here and closed in onDestroy; the async content query below runs on this
        // instance.
        mRealm = Realm.getDefaultInstance();
        mSavedInstanceStateIsNull = savedInstanceState == null;

        // When no content is stored yet this draws nothing, and the screen stays empty until the
        // Realm listener sees content.
        initViews();

        if (mSavedInstanceStateIsNull) {
            mSubscriptionFragment = new SubscriptionFragment();
            // Added with no container, only a tag, so it has no view and can be found again by
            // that tag after recreation.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(mSubscriptionFragment, "SubscriptionFragment")
                    .commitAllowingStateLoss();

            // Both requests are sent only on a fresh start; a recreated activity uses the data
            // already stored.
            fetchAppCredentials();
            fetchAppContent();
        } else {
            mSubscriptionFragment = getSupportFragmentManager()
                    .findFragmentByTag("SubscriptionFragment");
        }

        mGadgetTransactionImpl = new GadgetTransactionImpl(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        checkGoogleServices();

        //for dynamic theme reload
        mContentResults = mRealm.where(RealmAppContent.class)
                .findAllAsync();
        // Fires when the async query first completes and on every later change; once mIsContentSet
        // is true initViews does nothing, so only the first ready content or a hard refresh
        // rebuilds the screen.
        mContentResults.addChangeListener(new RealmChangeListener<RealmResults<RealmAppContent>>() {
            @Override
            public void onChange(RealmResults<RealmAppContent> elements) {
                initViews();
            }
        });
    }

    private void fetchAppCredentials() {
        getSpiceManager().execute(new AppCredentialsRequest(this),
                new RequestListener<AppCredentials>() {
                    @Override
                    public void onRequestFailure(SpiceException spiceException) {

                    }

                    @Override
                    public void onRequestSuccess(AppCredentials appCredentials) {

                    }
                });
    }

    private void checkGoogleServices() {
        // Check device for Play Services APK. If check succeeds, proceed with
        //  GCM registration.
        if (checkPlayServices()) {
            DeviceRegister.registerInBackground(this);
        } else {
            TagLog.i(this, "No valid Google Play Services APK found.");
        }
    }

    private void fetchAppContent() {
        getSpiceManager().execute(new AppContentRequest(this),
                new AppContentRequestListener(this));
    }

    private void initViews() {
        final AppContentSettings appContentSettings = AppContentSettings.getInstance();
        // With content ready and the flag clear, this sets theme, layout and background in that
        // order, then chooses the fragment; setContentView must come before loadBackground and
        // checkAppStatus because both need its views.
        if (appContentSettings.isContentReady()) {
            if (!mIsContentSet) {
                mIsContentSet = true;
                setTheme(appContentSettings.getCurrentTheme());
                setContentView(R.layout.activity_main);
                loadBackground();
                checkAppStatus();
            }
        }
    }

    private void checkAppStatus() {
        // isAppLocked also shows the lock fragment, so a locked app shows neither the login nor
        // the gadget list.
        mIsAppLocked = isAppLocked();
        if (!mIsAppLocked) {
            final RealmAppStatus status = RealmAppStatus.getInstance();
            String token = UserToken.getStaticToken();
            // With no stored status nothing is added; after recreation the restored fragments are
            // kept.
            if (status != null && mSavedInstanceStateIsNull) {
                // Example: protection on and an empty token opens login; protection on with a
                // token, or protection off, opens the gadget list.
                if (status.isProtection() && TextUtils.isEmpty(token)) {
                    openLoginFragment();
                } else {
                    openGadgetListFragment();
                }
            }
        }
    }

    private void openLoginFragment() {
        // Skipped while the activity is being recreated for a configuration change.
        if (!isChangingConfigurations()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, LoginFragment.newInstance(
                            GadgetListFragment.class.getCanonicalName(), null))
                    .commitAllowingStateLoss();
        }
    }

    private void openGadgetListFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, GadgetListFragment.newInstance())
                .commitAllowingStateLoss();
    }

    private boolean isAppLocked() {
        boolean isAppLocked = false;
        // A null fragment means the app is not locked; any other value is shown in the container.
        final Fragment appLockFragment = AppLocker.checkIfAppLockedAndGetLockFragment(this);
        if (appLockFragment != null) {
            isAppLocked = true;
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, appLockFragment)
                    .commitAllowingStateLoss();
        }
        return isAppLocked;
    }

    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        // Any non-success code returns false, which skips device registration; recoverable codes
        // also show the resolution dialog, others are only logged.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                TagLog.i(this, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume so an intent that brings the activity back with gadget extras
        // switches gadgets.
        checkIntentForMenuPress();
    }

    private void checkIntentForMenuPress() {
        final Intent intent = getIntent();
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                // getLong returns 0 when the key is absent, which fails the positive-id test
                // below.
                long selectedGadgetId = extras.getLong(BaseGadgetActivity.GADGET_ID_EXTRA);
                String selectedTag = extras.getString(BaseGadgetActivity.GADGET_KEY_EXTRA);

                if (selectedGadgetId > 0 && selectedTag != null) {
                    // Extras are removed before dispatching so a later resume with the same intent
                    // does not select the gadget again.
                    intent.removeExtra(BaseGadgetActivity.GADGET_KEY_EXTRA);
                    intent.removeExtra(BaseGadgetActivity.GADGET_ID_EXTRA);
                    onNewGadgetSelected(selectedTag, selectedGadgetId);
                }
            }
        }
    }

    @Override
    public void onNewGadgetSelected(String key, long id) {
        mGadgetTransactionImpl.onNewGadgetSelected(key, id);
    }

    @Override
    public void onLocationSettingsResolverSet(LocationSettingsApiResolver resolver) {
        mLocationSettingsResolver = resolver;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the subscription fragment first, then to super, then to a location
        // resolver if a fragment registered one.
        if (mSubscriptionFragment != null) {
            mSubscriptionFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

        if (mLocationSettingsResolver != null) {
            mLocationSettingsResolver.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onGadgetChildSelected(Class<? extends Fragment> gadgetClass, Bundle arguments, boolean addToBackstack) {
        mGadgetTransactionImpl.onGadgetChildSelected(gadgetClass, arguments, addToBackstack);
    }

    private void loadBackground() {
        // The plain color is set first, so it shows while the image loads and stays when no
        // background photo is set.
        View backgroundView = findViewById(android.R.id.background);
        AppContentSettings contentSettings = AppContentSettings.getInstance();
        int backgroundMainColor = contentSettings.getMainBackgroundColor();
        backgroundView.setBackgroundColor(backgroundMainColor);
        Photo backgroundPhoto = contentSettings.getBackgroundImage(this);
        if (backgroundPhoto != null) {
            Glide.with(this).load(backgroundPhoto.getOriginal())
                    .transform(new BackgroundTransformation(this))
                    .into(new GlideBackgroundTarget(backgroundView));
        }
    }

    @Override
    protected void onDestroy() {
        //for dynamic theme reload
        if (mContentResults != null) {
            mContentResults.removeAllChangeListeners();
        }

        if (mRealm != null) {
            mRealm.close();
        }

        super.onDestroy();
    }

    /**
     * Static, so it holds no implicit reference to the activity; it reaches the activity only
     * through getActivity() and checks the result for null before touching views.
     */
    private final static class AppContentRequestListener extends BaseErrorRequestListener<RealmAppContent> {

        public AppContentRequestListener(MainActivity mainActivity) {
            super(mainActivity);
        }

        @Override
        public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
            final MainActivity mainActivity = (MainActivity) getActivity();
            // Only the "app_blocked" error code locks the app, and AppLocker.lockApp runs even
            // when the activity is null; any other failure shows a toast.
            if (errorResponse != null && errorResponse.error != null && "app_blocked".equals(errorResponse.error.code)) {
                AppLocker.lockApp(mainActivity);
                if (mainActivity != null) {
                    // On a first install no layout is set yet, so there is no container to show the lock in.
                    if (mainActivity.findViewById(R.id.container) == null) {
                        mainActivity.setContentView(R.layout.activity_main);
                    }
                    // Lets a later successful content fetch see that the lock fragment is showing
                    // and rebuild the screen.
                    mainActivity.mIsAppLocked = true;
                    mainActivity.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, AppLocker.getLockFragment())
                            .commitAllowingStateLoss();
                }
            } else if (mainActivity != null) {
                // Example: a null error response, or one with no error body, shows the generic
                // request-error string instead of a server message.
                Toaster.showLong(mainActivity, errorResponse != null && errorResponse.error != null
                        ? errorResponse.error.message : mainActivity.getString(R.string.error_request_error));
            }
        }

        @Override
        public void onRequestSuccess(RealmAppContent realmAppStatuses) {
            final MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                // Each success clears the lock; if the lock fragment was showing, clearing
                // mIsContentSet lets initViews redo theme, layout and background and, on a fresh
                // start, reopen login or the gadget list.
                AppLocker.unlockApp(mainActivity);
                if (mainActivity.mIsAppLocked) {
                    //hard refresh
                    mainActivity.mIsContentSet = false;
                    mainActivity.initViews();
                    mainActivity.mIsAppLocked = false;
                }
            }
        }
    }
}
