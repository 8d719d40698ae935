/*
 * Shared behaviour of shop screens. onCreate reads the current category or product from
 * ARG_PRODUCT, and between onViewCreated and onDestroyView the whole RealmCart table is watched,
 * with onCartUpdated called on each change and on resume. Child screens, the cart and order
 * history open by replacing R.id.container, each with a bundle carrying the gadget id, plus the
 * item for children. Two static maps, shared by every instance and never cleared here, remember
 * scroll targets and cached items per category for the life of the process.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.realm.RealmCart;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the shop list and the product page: the current category or product (argument
 * "arg_product"), navigation to children and to the cart, and cart change notifications.
 */
public abstract class TakeAwayShoppingBaseFragment extends TakeAwayBaseFragment {
    public static final String ARG_PRODUCT = "arg_product";

    // last product viewed per category id (0 for the top level), so the list scrolls back to it
    private static final Map<Long, Long> sAutoScrollPositionIds = new HashMap<>();
    // prefetched next neighbours per parent category id
    private static final Map<Long, Map<Long, RealmTakeAwayItem>> sCachedItems = new HashMap<>();

    /**
     * Null means the shop's top level.
     */
    protected RealmTakeAwayItem mTakeAwayGadgetItem;
    protected boolean showCategoryPhoto = true;
    protected boolean showSubProducts = true;

    /**
     * Kept in a field so the listener can be removed from the same results in onDestroyView.
     */
    private RealmResults<RealmCart> mCart;
    private final RealmChangeListener<RealmResults<RealmCart>> mCartListener =
            new RealmChangeListener<RealmResults<RealmCart>>() {
                @Override
                public void onChange(RealmResults<RealmCart> results) {
                    // Notifications can arrive while the fragment is detached or has no view, and
                    // onCartUpdated works on views.
                    if (isAdded() && getView() != null) {
                        onCartUpdated();
                    }
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // Stays null when the argument is missing, which means the top level.
            mTakeAwayGadgetItem = getArguments().getParcelable(ARG_PRODUCT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The query covers every cart row, not only this gadget's, so changes to any gadget's cart
        // trigger onCartUpdated.
        mCart = getRealm().where(RealmCart.class).findAll();
        mCart.addChangeListener(mCartListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart may have changed on another screen.
        if (getView() != null) {
            onCartUpdated();
        }
    }

    @Override
    public void onDestroyView() {
        // Removed before super so no notification reaches a destroyed view; the null makes a
        // repeated call a no-op.
        if (mCart != null) {
            mCart.removeChangeListener(mCartListener);
            mCart = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.take_away_orders) {
            TakeAwayOrderHistory fragment = new TakeAwayOrderHistory();
            // History receives only the gadget id, not the current item.
            fragment.setArguments(getGadgetArguments());
            showFragment(fragment, true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract void onCartUpdated();

    protected abstract void processCategoryChooserResult(RealmTakeAwayItem item);

    protected boolean isChildLoading() {
        // By default follows isLoadingEnabled; subclasses may override it.
        return isLoadingEnabled();
    }

    /**
     * A category opens as a product list, anything else as a product page.
     */
    protected void loadChildFragment(RealmTakeAwayItem item, boolean addToBackStack) {
        Bundle args = getGadgetArguments();
        args.putParcelable(ARG_PRODUCT, item);
        // Any type other than "category", null included, opens the item page.
        Fragment fragment = "category".equals(item.getType())
                ? new TakeAwayMainFragment() : new TakeAwayItemFragment();
        fragment.setArguments(args);
        showFragment(fragment, addToBackStack);
    }

    protected void openCart() {
        TakeAwayCartFragment fragment = new TakeAwayCartFragment();
        fragment.setArguments(getGadgetArguments());
        showFragment(fragment, true);
    }

    protected void adjustSubgadgetsPanel() {
        // Sub-gadgets belong to the shop's top level only.
        if (mTakeAwayGadgetItem == null) {
            initRootSubgadgets();
        }
    }

    protected void setActionBarTitle() {
        if (mTakeAwayGadgetItem != null) {
            ActionBarUtils.setTitle(getActivity(), mTakeAwayGadgetItem.getName());
        } else {
            setDefaultTitle();
        }
    }

    protected Long getAutoScrollPositionId(Long categoryId) {
        // A null category id maps to key 0, the top level; the result is null when nothing is
        // remembered.
        return sAutoScrollPositionIds.get(categoryId == null ? 0L : categoryId);
    }

    /**
     * Takes a primitive, so callers pass 0 for the top level to match the getter.
     */
    protected void setAutoScrollPositionId(long categoryId, long itemId) {
        sAutoScrollPositionIds.put(categoryId, itemId);
    }

    protected void addCachedItem(RealmTakeAwayItem item, long parentId) {
        // Creates the inner map on first use. Example: caching item 7 under parent 3 twice keeps
        // one entry for 7, the later one.
        Map<Long, RealmTakeAwayItem> items = sCachedItems.get(parentId);
        if (items == null) {
            items = new HashMap<>();
            sCachedItems.put(parentId, items);
        }
        items.put(item.getId(), item);
    }

    private Bundle getGadgetArguments() {
        GadgetParamBundle params = new GadgetParamBundle();
        params.setGadgetId(getGadgetId());
        return params.getBundle();
    }

    /**
     * Without the back stack, Back skips this screen and goes to whatever was before it.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
