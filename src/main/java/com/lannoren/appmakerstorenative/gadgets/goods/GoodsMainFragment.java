/*
 * Shows the goods items of one gadget through the shared list base class, which receives the Realm
 * class and the adapter from here. A tap builds the content fragment for that item and hands its
 * class and arguments to the hosting activity.
 */
package com.lannoren.appmakerstorenative.gadgets.goods;

import android.support.v4.app.Fragment;

import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem;
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment;
import com.lannoren.appmakerstorenative.gadgets.GadgetParentFragment;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;

import org.jetbrains.annotations.NotNull;

/**
 * Top screen of the goods gadget: its items by name and photo; an item opens GoodsContentFragment.
 */
public class GoodsMainFragment extends BaseRealmGadgetListFragment<RealmGoodsItem> implements GadgetParentFragment {

    @Override
    protected boolean isReplaceOneItem() {
        return false;
    }

    @Override
    @NotNull
    public Class<RealmGoodsItem> getRealmClass() {
        return RealmGoodsItem.class;
    }

    @Override
    @NotNull
    public BaseRealmAdapter<RealmGoodsItem> getNewAdapter() {
        return new GoodsMainFragmentAdapter(getActivity());
    }

    @Override
    public Class<? extends Fragment> getChildFragmentClass() {
        return GoodsContentFragment.class;
    }

    /**
     * The item travels as the parent id, which GoodsContentFragment looks it up by.
     */
    @Override
    public Fragment getChildFragment(RealmGoodsItem item) {
        // The gadget id and item id are set on a GadgetParamBundle that wraps the new fragment's
        // own arguments.
        Fragment fragment = GoodsContentFragment.newInstance();
        GadgetParamBundle params = new GadgetParamBundle(fragment.getArguments());
        params.setGadgetId(getGadgetId());
        params.setParentId(item.getId());
        return fragment;
    }

    @Override
    public void onItemClick(int position, RealmGoodsItem item) {
        // Only a host activity that implements the listener receives the child. In any other
        // activity a tap does nothing.
        if (getActivity() instanceof OnGadgetChildFragmentInteractionListener) {
            Fragment fragment = getChildFragment(item);
            ((OnGadgetChildFragmentInteractionListener) getActivity())
                    .onGadgetChildSelected(fragment.getClass(), fragment.getArguments(), true);
        }
    }
}
