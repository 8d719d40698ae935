package com.lannoren.appmakerstorenative;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;

import io.realm.Realm;

/**
 * Base of the app's fragments: a default Realm opened on first use and a spice manager that
 * lives from onCreate to onDestroy, so no result reaches a destroyed fragment.
 */
public class BaseAppFragment extends Fragment {

    private final AppSpiceManager mSpiceManager = new AppSpiceManager();
    private Realm mRealm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpiceManager.start(getActivity());
    }

    @Override
    public void onDestroy() {
        mSpiceManager.shouldStop();
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroy();
    }

    public Realm getRealm() {
        if (mRealm == null) {
            mRealm = Realm.getDefaultInstance();
        }
        return mRealm;
    }

    public AppSpiceManager getSpiceManager() {
        return mSpiceManager;
    }

    public AppCompatActivity getSupportActivity() {
        return (AppCompatActivity) getActivity();
    }

    public void startProgress() {
    }

    public void stopProgress(boolean isEmpty) {
    }

    public void setLoadingEnabled(boolean enabled) {
    }
}
