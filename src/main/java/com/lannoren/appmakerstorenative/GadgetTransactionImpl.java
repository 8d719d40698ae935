package com.lannoren.appmakerstorenative;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lannoren.appmakerstorenative.gadgets.GadgetLoader;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayActivity;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.Toaster;

/**
 * Opens gadgets for an activity: a gadget key starts the screen that hosts the gadget, a child
 * screen replaces the activity's container.
 */
public class GadgetTransactionImpl {

    private final BaseAppActivity mActivity;

    public GadgetTransactionImpl(BaseAppActivity activity) {
        mActivity = activity;
    }

    /**
     * A gadget opened from the main screen navigates up to it; one opened from another gadget
     * screen goes back there.
     */
    public void onNewGadgetSelected(String key, long gadgetId) {
        String fragmentName = GadgetLoader.getFragmentNameByKey(key);
        if (fragmentName == null) {
            Toaster.showError(mActivity, "This gadget is not implemented yet");
            return;
        }
        GadgetParamBundle params = new GadgetParamBundle();
        params.setGadgetId(gadgetId);
        params.setCallingFromRoot(mActivity instanceof MainActivity);
        if ("take_away".equals(key)) {
            TakeAwayActivity.start(mActivity, false, params.getBundle());
        } else {
            GadgetActivity.start(mActivity, fragmentName, params.getBundle());
        }
    }

    public void onGadgetChildSelected(Class<? extends Fragment> clazz, Bundle args, boolean addToBackStack) {
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, Fragment.instantiate(mActivity, clazz.getName(), args));
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
