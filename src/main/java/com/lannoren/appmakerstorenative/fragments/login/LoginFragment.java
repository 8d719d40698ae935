/*
 * Shows a sign-in screen that accepts either a login and password or a Facebook access token,
 * sends it as an EndUserLoginRequest through the spice manager, and on success stores the token
 * and swaps in the fragment named in its arguments. newInstance packs that follow-up fragment name
 * and bundle into the arguments, and both the success path and the sign-up screen read them back.
 * mSocialModel is shared state: Facebook attempts set it and password attempts clear it, and a 400
 * response uses it to choose between a password error and opening sign-up. startProgress and
 * stopProgress disable and re-enable both login buttons around each request.
 */
package com.lannoren.appmakerstorenative.fragments.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.AppCredentials;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.LoginUserTokenResponse;
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel;
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.AppCredentialsRequest;
import com.lannoren.appmakerstorenative.data.network.request.EndUserLoginRequest;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.managers.FacebookManager;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.MaterialEditTextMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginFragment extends BaseAppFragment implements View.OnClickListener {

    /**
     * Argument keys for the class name of the fragment shown after login and the bundle passed to
     * it.
     */
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    /**
     * Used both as the back-stack name for sign-up and as the tag of the forgot-password dialog.
     */
    public static final String LOGIN = "login";

    private Button btnLogin;
    private MaterialEditText etLogin;
    private MaterialEditText etPassword;
    private CheckBox checkBox;
    private FacebookManager mFacebookManager;
    private MaterialEditTextMassValidator mMassValidator;

    /**
     * A 400 is read as rejected credentials for a password login, and as an unknown account for a
     * Facebook login, which then opens sign-up.
     */
    public static final int CODE_RESPONSE_BAD_REQUEST = 400;

    private Button btnLoginFB;
    /**
     * Facebook data of the latest attempt, or null when the latest attempt used a password.
     */
    private SocialModel mSocialModel;

    public LoginFragment() {
        super();
    }

    /**
     * A null fragment name means a successful login replaces nothing and only notifies a
     * LoginListener activity.
     */
    public static LoginFragment newInstance(String fragmentNameAfterLogin, Bundle fragmentBundleAfterLogin) {
        Bundle args = new Bundle();
        args.putBundle(BUNDLE, fragmentBundleAfterLogin);
        args.putString(FRAGMENT, fragmentNameAfterLogin);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // Built before the view exists so onClick and onActivityResult can use it;
            // checkFBContainerVisibility may replace it once app credentials arrive.
            mFacebookManager = new FacebookManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        ActionBarUtils.show(getActivity(), false);

        etLogin = (MaterialEditText) rootView.findViewById(R.id.editTextLogin);
        etPassword = (MaterialEditText) rootView.findViewById(R.id.editTextPassword);
        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        Button btnForgotPass = (Button) rootView.findViewById(R.id.buttonForgotPassword);
        btnLogin = (Button) rootView.findViewById(R.id.buttonLogin);
        btnLoginFB = (Button) rootView.findViewById(R.id.facebook_button);

        // The Facebook listener is set in both branches, but its container is only made visible in
        // the sign-up branch.
        btnLoginFB.setOnClickListener(this);

        boolean canRegister = RealmAppStatus.getInstance().getCanRegister();
        boolean isProtected = RealmAppStatus.getInstance().isProtection();

        // For example, canRegister false and isProtected true shows the request-access button; any
        // other combination shows the sign-up row and may show Facebook login.
        if (!canRegister && isProtected) {
            Button btnRequestAccess = (Button) rootView.findViewById(R.id.btnRequestRegistration);
            btnRequestAccess.setVisibility(View.VISIBLE);
            btnRequestAccess.setOnClickListener(this);
        } else {
            View llSignUpContainer = rootView.findViewById(R.id.llSignUpContainer);
            llSignUpContainer.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.button_signup).setOnClickListener(this);

            View fbContainer = rootView.findViewById(R.id.facebook_container);
            checkFBContainerVisibility(fbContainer);
        }

        btnForgotPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment fragment = (DialogFragment) DialogFragment.instantiate(getActivity(),
                        LoginForgotFragment.class.getCanonicalName());
                fragment.show(getFragmentManager(), LOGIN);
            }
        });

        // Both fields share one empty-text validator, so login() proceeds only when neither is
        // empty.
        mMassValidator = new MaterialEditTextMassValidator();
        MaterialEditTextMassValidator.EmptyValidator emptyValidator =
                new MaterialEditTextMassValidator.EmptyValidator(getString(R.string.formvalidations_empty));
        mMassValidator.add(etLogin, emptyValidator);
        mMassValidator.add(etPassword, emptyValidator);

        btnLogin.setOnClickListener(this);
        // The keyboard's Done action on the password field runs the same path as the login button.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    login();
                    handled = true;
                }
                return handled;
            }
        });

        return rootView;
    }

    /**
     * Does nothing when validation fails; otherwise hides the keyboard and starts a password
     * login.
     */
    private void login() {
        if (mMassValidator.validate()) {
            KeyboardUtil.hide(getView());
            String login = etLogin.getText().toString();
            String password = etPassword.getText().toString();
            loginStart(login, password);
        }
    }

    /**
     * With no active app id, the container stays hidden while app credentials are fetched; after a
     * successful fetch a new FacebookManager is built and the check is repeated. A failed fetch
     * leaves the container hidden.
     */
    private void checkFBContainerVisibility(final View fbContainer) {
        if (mFacebookManager.hasActiveAppId()) {
            fbContainer.setVisibility(View.VISIBLE);
        } else {
            getSpiceManager().execute(new AppCredentialsRequest(getActivity()), new RequestListener<AppCredentials>() {
                @Override
                public void onRequestFailure(SpiceException spiceException) {

                }

                @Override
                public void onRequestSuccess(AppCredentials appCredentials) {
                    // The response can arrive after the fragment is detached, when getActivity()
                    // would return null.
                    if (fbContainer != null && isAdded()) {
                        mFacebookManager = new FacebookManager(getActivity());
                        if (mFacebookManager.hasActiveAppId()) {
                            fbContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the Facebook login flow run by the manager can finish and update the
        // current token.
        mFacebookManager.deliverActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passes on the same follow-up fragment name and bundle plus mSocialModel; the back stack
     * entry lets Back return to this screen.
     */
    private void openSignUpFragment() {
        getFragmentManager().beginTransaction()
                .replace(R.id.container, LoginSignUpFragment.newInstance(
                        getArguments().getString(FRAGMENT),
                        getArguments().getBundle(BUNDLE),
                        mSocialModel)
                )
                .addToBackStack(LOGIN)
                .commit();
    }

    private void loginStart(String login, String password) {
        // Clears any earlier Facebook data so a later 400 shows the password error instead of
        // opening sign-up.
        mSocialModel = null;
        LoginModel userApp = new LoginModel(login, password);
        loginStart(userApp);
    }

    private void loginStart(LoginModel userApp) {
        Activity activity = getActivity();
        // When detached, no request is sent and progress is not started.
        if (activity != null) {
            startProgress();
            EndUserLoginRequest request = new EndUserLoginRequest(activity, userApp);
            getSpiceManager().execute(request, new LoginUserRequestListener(activity));
        }
    }

    @Override
    public void stopProgress(boolean isEmpty) {
        super.stopProgress(isEmpty);
        // The buttons are null until onCreateView has run.
        if (btnLogin != null) {
            btnLogin.setEnabled(true);
        }
        if (btnLoginFB != null) {
            btnLoginFB.setEnabled(true);
        }
    }

    @Override
    public void startProgress() {
        super.startProgress();
        if (btnLogin != null) {
            btnLogin.setEnabled(false);
        }
        if (btnLoginFB != null) {
            btnLoginFB.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonLogin:
                login();
                break;
            case R.id.button_signup:
                openSignUpFragment();
                break;
            case R.id.btnRequestRegistration:
                requestAccessToApp();
                break;
            case R.id.facebook_button:
                // A cached token logs in at once; otherwise a tracker waits for a token to appear,
                // logs in with it and stops tracking so later token changes do not start a second
                // login.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null) {
                    loginWithFacebook(accessToken);
                } else {
                    mFacebookManager.startTracking(this, new AccessTokenTracker() {
                        @Override
                        protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                            if (currentAccessToken != null) {
                                loginWithFacebook(currentAccessToken);
                                stopTracking();
                            }
                        }
                    });
                }
                break;
        }
    }

    private void requestAccessToApp() {
        new LoginRequestAccessFragment().show(getFragmentManager(), LoginRequestAccessFragment.class.getSimpleName());
    }

    private void loginWithFacebook(AccessToken currentAccessToken) {
        Log.d("FacebookManager", "onCurrentAccessTokenChanged");
        // Kept in mSocialModel so a 400 can route to sign-up with this Facebook identity.
        mSocialModel = new SocialModel("facebook", currentAccessToken.getUserId(), currentAccessToken.getToken());
        LoginModel userApp = new LoginModel(mSocialModel);
        loginStart(userApp);
    }

    /**
     * Implemented by a host activity that needs to know when login succeeds.
     */
    public interface LoginListener {
        void onLoginSuccess();
    }

    // Nested classes
    //----------------------------------------------------------------------------------------------
    private class LoginUserRequestListener extends BaseErrorRequestListener<LoginUserTokenResponse> {
        /**
         * Inner class, so it reads and updates this fragment's state such as mSocialModel and the
         * buttons.
         */
        public LoginUserRequestListener(Activity activity) {
            super(activity);
        }

        @Override
        public void onNoNetwork() {
            super.onNoNetwork();
            // Re-enables the login buttons after the base class has handled the lost connection.
            stopProgress(false);
        }

        @Override
        public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
            // Messages and sign-up are only shown while the view exists; progress is stopped in
            // every case.
            View view = getView();
            if (view != null) {
                if (CODE_RESPONSE_BAD_REQUEST == statusCode) {//response code
                    if (mSocialModel != null) {
                        openSignUpFragment();
                    } else {
                        Toaster.showShort(getActivity(), R.string.login_password_is_incorrect);
                    }
                } else {
                    // For any status other than 400, the server's own error message is shown.
                    Toaster.showShort(getActivity(), errorResponse.error.message);
                }
            }
            stopProgress(false);
        }

        @Override
        public void onRequestSuccess(LoginUserTokenResponse loginUser) {
            String token = loginUser.getToken();
            stopProgress(false);

            // The static token is set on every success; saveUserToken is called only when the
            // checkbox is ticked.
            UserToken.setStaticToken(token);
            Activity activity = getActivity();
            if (checkBox.isChecked()) {
                UserToken.saveUserToken(token);
            }
            // Fetches the user's details from the server with the new token.
            LoginUpdateUserInfo loginUpdateUserInfo = new LoginUpdateUserInfo(getActivity(), getSpiceManager());
            loginUpdateUserInfo.updateUserFromServer();

            Bundle bundleToFragment = getArguments().getBundle(LoginFragment.BUNDLE);
            String fragmentName = getArguments().getString(LoginFragment.FRAGMENT);
            // The replacement is not added to the back stack, so Back does not return to the login
            // screen.
            if (fragmentName != null) {
                getFragmentManager().beginTransaction()
                        .replace(R.id.container, Fragment.instantiate(activity, fragmentName, bundleToFragment))
                        .commit();
            }

            // The activity is notified after the follow-up fragment transaction is committed.
            if (activity instanceof LoginListener) {
                LoginListener loginListener = (LoginListener) activity;
                loginListener.onLoginSuccess();
            }
        }
    }
}
