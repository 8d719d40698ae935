/*
 * Shared base of the take-away screens. onCreate reads applyFFG and the currency code from the
 * stored gadget settings for subclasses to use. The progress hooks here also toggle the layout's
 * take_away_loading and empty views when those views are present.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.os.Bundle;
import android.view.View;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.octo.android.robospice.SpiceManager;

/**
 * Base of the take-away screens: the gadget's currency and FFG flag, the cart request queue and
 * the progress and empty views.
 */
public abstract class TakeAwayBaseFragment extends BaseRealmGadgetFragment {

    protected boolean applyFFG;
    protected String currency;
    private boolean mLoadingEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GadgetSettings settings = getGadgetSettings();
        // Without settings, applyFFG stays false and currency stays null; settings without a
        // currency also leave currency null.
        if (settings != null) {
            applyFFG = settings.isApplyFFG();
            if (settings.getCurrency() != null) {
                currency = settings.getCurrency().getCode();
            }
        }
    }

    public GadgetSettings getGadgetSettings() {
        RealmGadget gadget = getRealmGadget();
        return gadget == null ? null : gadget.getSettings();
    }

    /**
     * Cart requests go through the activity's one-thread queue, so they reach the server in the
     * order they were made.
     */
    public SpiceManager getSingleThreadSpiceManager() {
        if (getActivity() instanceof TakeAwayActivity) {
            return ((TakeAwayActivity) getActivity()).getSingleThreadSpiceManager();
        }
        // Outside TakeAwayActivity the fragment's own spice manager is used, so request order then
        // depends on that manager.
        return getSpiceManager();
    }

    @Override
    public void startProgress() {
        super.startProgress();
        setViewVisible(R.id.take_away_loading, true);
        setViewVisible(android.R.id.empty, false);
    }

    @Override
    public void stopProgress(boolean isEmpty) {
        super.stopProgress(isEmpty);
        setViewVisible(R.id.take_away_loading, false);
        // The empty view shows only when loading ends with no data.
        setViewVisible(android.R.id.empty, isEmpty);
    }

    @Override
    public void setLoadingEnabled(boolean enabled) {
        super.setLoadingEnabled(enabled);
        mLoadingEnabled = enabled;
        // The loading indicator follows the flag, which isLoadingEnabled reports back.
        setViewVisible(R.id.take_away_loading, enabled);
    }

    protected boolean isLoadingEnabled() {
        return mLoadingEnabled;
    }

    private void setViewVisible(int id, boolean visible) {
        // Does nothing before the view exists or when the layout lacks the id, so subclasses need
        // not include both views.
        View view = getView() == null ? null : getView().findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
