/*
 * Shows the login, profile or profile-editing screen in one container, chosen by an integer mode
 * extra. Static start helpers put the mode into the intent and launch it for a result from a
 * fragment. The result starts as RESULT_CANCELED and becomes RESULT_OK only after a login in login
 * mode followed by a successful profile fetch, with a progress dialog shown while that fetch runs.
 */
package com.lannoren.appmakerstorenative;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.LoginShowProfileRequest;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.fragments.login.LoginEditProfile;
import com.lannoren.appmakerstorenative.fragments.login.LoginFragment;
import com.lannoren.appmakerstorenative.fragments.login.LoginProfileMenuFragment;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

public class ShowUserActivity extends BaseAppActivity implements LoginFragment.LoginListener {

    public static final String ARG_MODE = "mode";
    public static final int RESULT_LOGOUT = 11;
    public static final int REQUEST_LOGIN = 10;
    /**
     * REQUEST_LOGIN is 10, so REQUEST_SHOW_PROFILE is 11 and REQUEST_EDIT_PROFILE 12.
     */
    public static final int REQUEST_SHOW_PROFILE = REQUEST_LOGIN + 1;
    public static final int REQUEST_EDIT_PROFILE = REQUEST_SHOW_PROFILE + 1;
    /**
     * Modes 1, 2 and 3 are the values the switch in onCreate matches.
     */
    private static final int MODE_LOGIN = 1;
    private static final int MODE_SHOW_PROFILE = MODE_LOGIN + 1;
    private static final int MODE_EDIT_PROFILE = MODE_SHOW_PROFILE + 1;
    private int mMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_user);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBarUtils.setColor(actionBar);
        }

        // A missing or unknown mode falls back to login; an unknown value that is not 1, 2 or
        // 3 adds no fragment at all. Read on recreation too, for onLoginSuccess.
        mMode = getIntent().getIntExtra(ARG_MODE, MODE_LOGIN);
        // Only on first creation; after recreation the fragment manager restores the fragment that
        // was shown.
        if (savedInstanceState == null) {
            switch (mMode) {
                case MODE_LOGIN:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, LoginFragment.newInstance(null, getIntent().getExtras()))
                            .commit();
                    break;
                case MODE_SHOW_PROFILE:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, LoginProfileMenuFragment.newInstance())
                            .commit();
                    break;
                case MODE_EDIT_PROFILE:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, LoginEditProfile.newInstance())
                            .commit();
                    break;
            }
        }
        // Set on every creation; only the profile success path in onLoginSuccess replaces it with
        // RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like back; super's return value is passed on.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public static void startShowProfile(Fragment fragment) {
        start(fragment, MODE_SHOW_PROFILE, Bundle.EMPTY, REQUEST_SHOW_PROFILE);
    }

    public static void startWithLogin(Fragment fragment) {
        start(fragment, MODE_LOGIN, Bundle.EMPTY, REQUEST_LOGIN);
    }

    public static void startWithEditProfile(Fragment fragment) {
        // Shares the login request code, so callers resume the same way after either screen.
        start(fragment, MODE_EDIT_PROFILE, Bundle.EMPTY, REQUEST_LOGIN);
    }

    private static void start(Activity activity, int mode, Bundle arguments, int requestCode) {
        Intent intent = new Intent(activity, ShowUserActivity.class);
        // Arguments go in first, so the mode put next overrides any mode key they contain.
        intent.putExtras(arguments);
        intent.putExtra(ARG_MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }

    private static void start(Fragment fragment, int mode, Bundle arguments, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), ShowUserActivity.class);
        intent.putExtras(arguments);
        intent.putExtra(ARG_MODE, mode);
        // Started from the fragment, so the result comes back to that fragment's onActivityResult
        // with this request code.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onLoginSuccess() {
        // In profile and edit modes a login success does nothing here.
        if (mMode == MODE_LOGIN) {
            final ProgressDialog dialog = new ProgressDialog(this);
            LoginShowProfileRequest profileRequest = new LoginShowProfileRequest(this);
            dialog.setIndeterminate(true);
            dialog.setMessage(getText(R.string.loading_user_profile));
            dialog.show();
            getSpiceManager().execute(profileRequest, new BaseErrorRequestListener<RealmUser>(this) {
                @Override
                public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                    // The dialog is dismissed after the base handling, and the activity stays open
                    // with RESULT_CANCELED.
                    super.onRequestFailure(statusCode, errorResponse);
                    dialog.dismiss();
                }

                @Override
                public void onNoNetwork() {
                    super.onNoNetwork();
                    dialog.dismiss();
                }

                @Override
                public void onRequestSuccess(RealmUser realmUser) {
                    // The only path that sets RESULT_OK; finishing returns the caller to
                    // onActivityResult with the request code used to start.
                    dialog.dismiss();
                    ShowUserActivity.this.setResult(Activity.RESULT_OK);
                    ShowUserActivity.this.finish();
                }
            });
        }
    }
}
