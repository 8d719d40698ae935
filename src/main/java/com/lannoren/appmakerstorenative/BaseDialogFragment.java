package com.lannoren.appmakerstorenative;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;

/**
 * Base of the app's dialogs: a spice manager that lives from onCreate to onDestroy.
 */
public class BaseDialogFragment extends DialogFragment {

    private final AppSpiceManager mSpiceManager = new AppSpiceManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpiceManager.start(getActivity());
    }

    @Override
    public void onDestroy() {
        mSpiceManager.shouldStop();
        super.onDestroy();
    }

    public AppSpiceManager getSpiceManager() {
        return mSpiceManager;
    }
}
