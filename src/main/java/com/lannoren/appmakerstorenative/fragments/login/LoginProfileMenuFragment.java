/*
 * Screen showing the stored user's name, e-mail, point total and avatar, with four buttons. They
 * open the profile editor, a change-password dialog or the points list, or end the activity with a
 * logout result. onCreateView fills the views once from RealmUser.getUser() and wires every button
 * to onClick, and onActivityCreated sets the action bar title. Edit profile and points replace
 * this fragment in R.id.container through openChild, keeping it on the back stack so Back returns
 * here.
 */
package com.lannoren.appmakerstorenative.fragments.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.ShowUserActivity;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.utils.Glider;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

/**
 * The signed-in user's profile with the account actions: edit profile, change password, points
 * and logout. Logout only reports RESULT_LOGOUT; the caller clears the session.
 */
public class LoginProfileMenuFragment extends BaseAppFragment implements View.OnClickListener {

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read from it in this class.
     */
    public static LoginProfileMenuFragment newInstance() {
        Bundle args = new Bundle();
        LoginProfileMenuFragment fragment = new LoginProfileMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login_profile_menu, container, false);

        ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.image_view_avatar);
        TextView tvName = (TextView) rootView.findViewById(R.id.text_view_name);
        TextView tvEmail = (TextView) rootView.findViewById(R.id.text_view_email);
        TextView tvPoints = (TextView) rootView.findViewById(R.id.text_view_points);

        // The stored user; it is null until the profile was loaded once after login.
        RealmUser user = RealmUser.getUser();
        // With no stored user the labels keep their layout text and no avatar is loaded.
        if (user != null) {
            tvName.setText(user.getFullName());
            tvEmail.setText(user.getEmail());
            // The point total is passed as the argument of the total_points format string.
            tvPoints.setText(getString(R.string.total_points, user.getTotalPoints()));
            // The avatar view is made visible only when an original image URL exists; a null
            // avatar or an empty URL leaves it at its layout visibility.
            if (user.getAvatar() != null && !TextUtils.isEmpty(user.getAvatar().getOriginal())) {
                ivAvatar.setVisibility(View.VISIBLE);
                Glider.show(getActivity(), user.getAvatar().getOriginal(), ivAvatar);
            }
        }

        rootView.findViewById(R.id.button_edit_profile).setOnClickListener(this);
        rootView.findViewById(R.id.button_change_password).setOnClickListener(this);
        rootView.findViewById(R.id.button_my_points).setOnClickListener(this);
        rootView.findViewById(R.id.button_logout).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBarUtils.setTitle(getActivity(), getString(R.string.profile_title));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_edit_profile:
                openChild(LoginEditProfile.newInstance());
                break;
            case R.id.button_change_password:
                // Shown as a dialog over this screen, tagged with the class's simple name, instead
                // of replacing the container.
                new LoginChangePassword().show(getFragmentManager(), LoginChangePassword.class.getSimpleName());
                break;
            case R.id.button_my_points:
                openChild(LoginPointsListFragment.newInstance());
                break;
            case R.id.button_logout:
                Activity activity = getActivity();
                // The session is not touched here; the result code tells the calling activity to
                // log out, and finish() delivers it.
                activity.setResult(ShowUserActivity.RESULT_LOGOUT);
                activity.finish();
                break;
        }
    }

    private void openChild(Fragment fragment) {
        // Uses the manager this fragment lives in, so the child takes this fragment's place in
        // R.id.container; addToBackStack(null) lets Back restore the menu.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
