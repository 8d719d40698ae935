/*
 * Lists the gadget's RealmYouTubeItem rows whose urlType is "video", through the base gadget list
 * fragment, which supplies the Realm, the gadget id and the list. No child fragment is built for a
 * row; a tap plays the item's movie key through IntentUtils.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube;

import android.support.v4.app.Fragment;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment;
import com.lannoren.appmakerstorenative.utils.IntentUtils;

import io.realm.RealmQuery;

import org.jetbrains.annotations.NotNull;

/**
 * The gadget's single videos; a video plays in the YouTube app or the browser.
 */
public class YouTubeVideosFragment extends BaseRealmGadgetListFragment<RealmYouTubeItem> {

    @Override
    protected boolean isReplaceOneItem() {
        return false;
    }

    @Override
    public void initRootSubgadgets() {
        // shown inside YouTubeMainFragment, which owns the screen
    }

    @Override
    public RealmQuery<RealmYouTubeItem> getRealmQuery() {
        // Both filters must match: rows of this gadget only, and among them only entries of type
        // video.
        return getRealm().where(RealmYouTubeItem.class)
                .equalTo("gadgetId", getGadgetId())
                .equalTo("urlType", "video");
    }

    @Override
    public Fragment getChildFragment(RealmYouTubeItem item) {
        // No child screen is made for a row; taps are handled in onItemClick instead.
        return null;
    }

    @Override
    @NotNull
    public Class<RealmYouTubeItem> getRealmClass() {
        return RealmYouTubeItem.class;
    }

    @Override
    public void onItemClick(int position, RealmYouTubeItem item) {
        startActivity(IntentUtils.youtubeIntent(item.getMovieKey()));
    }
}
