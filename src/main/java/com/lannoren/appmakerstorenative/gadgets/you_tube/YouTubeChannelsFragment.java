/*
 * Lists the YouTube channel rows stored in Realm for the current gadget and opens that channel's
 * videos when one is tapped. The base list class fills the list from getRealmQuery. onItemClick
 * does the navigation through the parent fragment's child manager, so the parent can pop back to
 * this list.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment;

import io.realm.RealmQuery;

import org.jetbrains.annotations.NotNull;

public class YouTubeChannelsFragment extends BaseRealmGadgetListFragment<RealmYouTubeItem> {

    @Override
    protected boolean isReplaceOneItem() {
        return false;
    }

    @Override
    public void initRootSubgadgets() {
        //empty
    }

    @Override
    public RealmQuery<RealmYouTubeItem> getRealmQuery() {
        // Only rows of this gadget whose urlType is "channel" are listed. Video rows live in the
        // same table but are filtered out here.
        return getRealm().where(RealmYouTubeItem.class)
                .equalTo("gadgetId", getGadgetId())
                .equalTo("urlType", "channel");
    }

    @Override
    public Fragment getChildFragment(RealmYouTubeItem item) {
        return null;
    }

    @Override
    @NotNull
    public Class<RealmYouTubeItem> getRealmClass() {
        return RealmYouTubeItem.class;
    }

    @Override
    public void onItemClick(int position, RealmYouTubeItem item) {
        Bundle bundle = YouTubeChannelVideosFragment.createNewInstanceBundle(item.getChannel());
        // The transaction runs on the parent's child manager, not this fragment's own, because the
        // parent pops this back-stack entry on back or home.
        FragmentManager fm = getParentFragment().getChildFragmentManager();
        fm.beginTransaction()
                .replace(R.id.flContainer, Fragment.instantiate(getActivity(), YouTubeChannelVideosFragment.class.getCanonicalName(), bundle))
                .addToBackStack(null)
                .commit();
    }

}
