/*
 * Hosts the take-away gadget's fragments. onCreate applies the theme, starts a second spice
 * manager on a one-thread service, builds the UI and gadgets, then requests the tab items. On
 * success it stores the items and calls onTAUpdate on each attached fragment that implements
 * TakeAwayUpdatesListener. Fragments read the stored items through getTATabsItems and queue cart
 * requests on getSingleThreadSpiceManager.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lannoren.appmakerstorenative.BaseGadgetActivity;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.network.ApiSpiceService;
import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayTabsItemsRequest;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Gadget screen of the take-away shop. It loads the promo tabs of the shop and tells its
 * fragments when they arrive, and runs cart requests one at a time so they keep their order.
 */
public class TakeAwayActivity extends BaseGadgetActivity {

    private final AppSpiceManager mSingleThreadSpiceManager = new AppSpiceManager(SingleThreadSpiceService.class);
    /**
     * Null until the tabs request succeeds; a failed request leaves it null, and no fragment is
     * told.
     */
    private TakeAwayTabsGadgetItems mTabsItems;

    /**
     * An item found by search opens on its product page, anything else on the shop list.
     */
    public static void start(Activity activity, boolean isItem, Bundle bundle) {
        String fragmentName = (isItem ? TakeAwayItemFragment.class : TakeAwayMainFragment.class).getName();
        activity.startActivity(getStartIntent(activity, fragmentName, bundle, TakeAwayActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the views built there use it.
        applyTheme();
        super.onCreate(savedInstanceState);
        // Started in onCreate and stopped in onDestroy, so the manager lives exactly as long as
        // the activity.
        mSingleThreadSpiceManager.start(this);
        setContentView(R.layout.gadget_activity_content_list_layout);
        initBaseUI();
        loadGadgets(savedInstanceState);
        loadTabsItems();
    }

    private void loadTabsItems() {
        getSpiceManager().execute(new TakeAwayTabsItemsRequest(this, mGadgetId), new RequestListener<TakeAwayTabsGadgetItems>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
            }

            @Override
            public void onRequestSuccess(TakeAwayTabsGadgetItems tabsItems) {
                mTabsItems = tabsItems;
                // Only fragments attached at this moment are notified; fragments attached later
                // must read getTATabsItems themselves.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof TakeAwayUpdatesListener) {
                        ((TakeAwayUpdatesListener) fragment).onTAUpdate();
                    }
                }
            }
        });
    }

    public TakeAwayTabsGadgetItems getTATabsItems() {
        return mTabsItems;
    }

    public AppSpiceManager getSingleThreadSpiceManager() {
        return mSingleThreadSpiceManager;
    }

    @Override
    protected void onDestroy() {
        mSingleThreadSpiceManager.shouldStop();
        super.onDestroy();
    }

    public interface TakeAwayUpdatesListener {
        void onTAUpdate();
    }

    /**
     * The API service with a single worker thread.
     */
    public static class SingleThreadSpiceService extends ApiSpiceService {

        @Override
        public int getThreadCount() {
            // A single worker thread runs queued requests one after another, in the order they
            // were submitted.
            return 1;
        }
    }
}
