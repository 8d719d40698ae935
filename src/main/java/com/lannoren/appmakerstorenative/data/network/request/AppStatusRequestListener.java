/*
 * Chooses the first screen once the app status request finishes. On success it shows the login
 * screen when the app is protected and no token is stored, and the gadget list otherwise. On
 * failure it only shows a short error toast. Either screen replaces whatever is in R.id.container.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.fragments.GadgetListFragment;
import com.lannoren.appmakerstorenative.fragments.login.LoginFragment;
import com.lannoren.appmakerstorenative.utils.Toaster;

public final class AppStatusRequestListener extends BaseErrorRequestListener<RealmAppStatus> {
    private Activity mActivity;
    private FragmentManager fragmentManager;

    public AppStatusRequestListener(Activity activity, FragmentManager fragmentManager) {
        super(activity);
        mActivity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onRequestFailure(int statusCode, ErrorResponse response) {
        // The status code and error body are ignored; every failure shows the same message.
        Toaster.showShort(mActivity, R.string.error_request_error);
    }

    @Override
    public void onRequestSuccess(RealmAppStatus statusResponse) {
        String token = UserToken.getStaticToken();
        // TextUtils.isEmpty treats both a null and an empty token as logged out. An unprotected
        // app goes to the gadget list whether or not a token exists.
        if (statusResponse.isProtection() && TextUtils.isEmpty(token)) {
            showLoginFragment();
        } else {
            showGadgetListFragment();
        }
    }

    private void showLoginFragment() {
        // LoginFragment is given the gadget list fragment's canonical class name and null as its
        // arguments.
        fragmentManager.beginTransaction()
                .replace(R.id.container, LoginFragment.newInstance(GadgetListFragment.class.getCanonicalName(), null))
                .commit();
    }

    private void showGadgetListFragment() {
        // commit() schedules the replacement; it runs later on the main thread, not within this
        // call.
        fragmentManager.beginTransaction().replace(R.id.container, GadgetListFragment.newInstance()).commit();
    }
}
