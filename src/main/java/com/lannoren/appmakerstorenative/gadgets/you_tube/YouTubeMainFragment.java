/*
 * Decides what a YouTube gadget shows from how many video and channel rows Realm holds for it, and
 * hosts the chosen screen as a child fragment in flContainer. When both kinds exist, it shows two
 * tabs, and each selection clears the child back stack before replacing the child. With videos
 * only, it opens the video list, or for a single video it launches an external player and closes
 * itself when that returns. With channels only, it opens the channel list, or that one channel's
 * videos. Back and home pop the child back stack first, undoing entries pushed by the channel
 * list.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lannoren.appmakerstorenative.OnBackPressedListener;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.IntentUtils;

import java.util.List;

public class YouTubeMainFragment extends BaseRealmGadgetFragment implements OnBackPressedListener  {
    /**
     * Tab positions. setupTabs adds the tabs at these indexes, so openTab can switch directly on
     * Tab.getPosition().
     */
    public static final int TAB_VIDEOS = 0;
    public static final int TAB_CHANNELS = 1;

    public static final int REQUEST_CODE = 111;

    private TabLayout tabLayout;
    private int countChannel;
    /**
     * Set only when exactly one channel exists. It carries that channel's id, so both the startup
     * path and the channels tab can open its videos directly.
     */
    private Bundle bundleChannel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gadget_youtube_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);

        List<RealmYouTubeItem> videos = getYoutubeItems("video");
        List<RealmYouTubeItem> channels = getYoutubeItems("channel");

        int countVideo = videos.size();
        String movieKey = null;

        boolean hasVideos = countVideo > 0;
        // A single video skips the list entirely, and its key is kept for the player intent below.
        if (hasVideos && countVideo == 1) {
            movieKey = videos.get(0).getMovieKey();
        }

        countChannel = channels.size();
        String channelId = null;
        boolean hasChannels = countChannel > 0;
        if (countChannel == 1) {
            channelId = channels.get(0).getChannel();
            bundleChannel = YouTubeChannelVideosFragment.createNewInstanceBundle(channelId);
        }

        // Some examples: 3 videos and 1 channel give tabs, 1 video and 0 channels start the
        // player, and 0 videos and 5 channels give the channel list. With neither kind, nothing is
        // opened.
        if (hasVideos && hasChannels) {
            setupTabs();
        } else if (hasVideos){
            if (countVideo == 1) {
                // The result is awaited under REQUEST_CODE so that onActivityResult can leave this
                // screen once the player finishes.
                startActivityForResult(IntentUtils.youtubeIntent("" + movieKey), REQUEST_CODE);
            } else {
                openChildFragment(new YouTubeVideosFragment(), getArguments());
            }
        } else if (hasChannels) {
            if (countChannel == 1) {
                openChildFragment(new YouTubeChannelVideosFragment(), bundleChannel);
            } else {
                openChildFragment(new YouTubeChannelsFragment(), getArguments());
            }
        }
    }

    private List<RealmYouTubeItem> getYoutubeItems(String type) {
        return getRealm().where(RealmYouTubeItem.class)
                .equalTo("gadgetId", getGadgetId())
                .equalTo("urlType", type).findAll();
    }

    private void setupTabs() {
        // The tab-count check keeps the two tabs and the listener from being added twice to the
        // same TabLayout.
        if (isAdded() && tabLayout.getTabCount() == 0) {
            tabLayout.setVisibility(View.VISIBLE);

            tabLayout.addTab(tabLayout.newTab().setText(R.string.you_tube_videos_tab), TAB_VIDEOS);
            tabLayout.addTab(tabLayout.newTab().setText(R.string.you_tube_channels_tab), TAB_CHANNELS);

            tabLayout.addOnTabSelectedListener(mOnTabSelectedListener);

            // Adding the first tab selects it before the listener is attached, so no callback
            // fires and the videos list has to be opened here directly.
            openChildFragment(new YouTubeVideosFragment(), getArguments());
        }
    }

    private TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            openTab(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Reselecting a tab reloads it, which takes a channel drill-down back to its root
            // list.
            openTab(tab);
        }
    };

    private void openTab(TabLayout.Tab tab) {
        // Drops the entries pushed by the channel list so the new tab starts with an empty child
        // back stack.
        clearBackStack();
        switch (tab.getPosition()) {
            case TAB_VIDEOS:
                openChildFragment(new YouTubeVideosFragment(), getArguments());
                break;
            case TAB_CHANNELS:
                if (countChannel == 1) {
                    openChildFragment(new YouTubeChannelVideosFragment(), bundleChannel);
                } else {
                    openChildFragment(new YouTubeChannelsFragment(), getArguments());
                }
                break;
        }
    }

    private void clearBackStack() {
        // Pops at least once, then repeats while entries remain. Popping an empty stack has no
        // effect.
        do {
            getChildFragmentManager().popBackStackImmediate();
        } while (getChildFragmentManager().getBackStackEntryCount() > 0);
    }

    private void openChildFragment(Fragment fragment, Bundle bundle) {
        // These replacements are not added to the back stack, so back never returns from one tab's
        // root to another tab.
        fragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.flContainer, fragment)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return popBackStack();
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private boolean popBackStack() {
        // Returns false when nothing is stacked, so the caller lets the activity handle back or
        // home itself.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // Any result, cancelled or not, leaves the gadget, since a single-video gadget has
                // nothing else to show.
                getActivity().onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener field outlives the view, so it is detached here to stop tab callbacks
        // reaching the discarded view.
        tabLayout.removeOnTabSelectedListener(mOnTabSelectedListener);
    }

    @Override
    public boolean onBackPressed() {
        return popBackStack();
    }
}
