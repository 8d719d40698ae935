/*
 * Shows one YouTube channel: it reads the channel id from the arguments, shows a live Realm query
 * of that channel's videos sorted by publishedAt descending, and starts a
 * YouTubeChannelVideosRequest. The request's success callback is empty. The screen changes only
 * through the Realm change listener, which resets the title and redraws the list whenever the
 * results change. onDestroyView removes that listener. A tapped video is opened by its key through
 * IntentUtils.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter;
import com.lannoren.appmakerstorenative.data.entity.YouTubeSearchResponse;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.YouTubeChannelVideosRequest;
import com.lannoren.appmakerstorenative.utils.IntentUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * One YouTube channel of the gadget: its title and its videos, newest first, shown from Realm and
 * reloaded from YouTube on opening. A video plays in the YouTube app or the browser.
 */
public class YouTubeChannelVideosFragment extends BaseAppFragment
        implements RealmChangeListener<RealmResults<YouTubeChannelVideo>>, BaseRealmAdapter.OnItemClickListener<YouTubeChannelVideo> {

    /**
     * Bundle key shared by createNewInstanceBundle and onCreateView.
     */
    private static final String ARG_CHANNEL_ID = "channel_id";

    private TextView tvTitle;
    private YouTubeChannelVideosAdapter mAdapter;
    private RealmResults<YouTubeChannelVideo> mResults;
    private String mChannelId;

    /**
     * This bundle must be set as the fragment's arguments before onCreateView, which reads the
     * channel id from it.
     */
    public static Bundle createNewInstanceBundle(String channelId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CHANNEL_ID, channelId);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_youtube_channel, container, false);
        mChannelId = getArguments().getString(ARG_CHANNEL_ID);
        tvTitle = (TextView) view.findViewById(android.R.id.text1);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mAdapter = new YouTubeChannelVideosAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);

        // Filters through the channel link's id field, so only videos linked to this channel
        // match; a video with no channel link never matches.
        mResults = getRealm().where(YouTubeChannelVideo.class).equalTo("channel.id", mChannelId)
                .findAllSorted("publishedAt", Sort.DESCENDING);
        // The listener is registered before the first draw, so a change that arrives while the
        // view is being set up is not missed.
        mResults.addChangeListener(this);
        mAdapter.setData(mResults);
        // Realm change listeners report only later changes, so the current rows and title are
        // drawn here by hand.
        onChange(mResults);

        // Nothing is done on success; a refreshed list appears only if the query results change
        // and onChange fires.
        getSpiceManager().execute(new YouTubeChannelVideosRequest(getActivity(), mChannelId),
                new BaseErrorRequestListener<YouTubeSearchResponse>(getActivity()) {
                    @Override
                    public void onRequestSuccess(YouTubeSearchResponse response) {
                    }
                });
        return view;
    }

    @Override
    public void onChange(RealmResults<YouTubeChannelVideo> results) {
        // the channel's title comes with its videos; until then the screen names the channel's id
        tvTitle.setText(results.isEmpty() ? mChannelId : results.first().getChannel().getTitle());
        // The whole list is redrawn because this listener receives the full results with no
        // per-row changes.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position, YouTubeChannelVideo item) {
        // The video's id is its YouTube key, which the intent needs.
        startActivity(IntentUtils.youtubeIntent(item.getId()));
    }

    @Override
    public void onDestroyView() {
        // Removed before the view is destroyed, so later result changes no longer reach tvTitle or
        // the adapter of a dead view.
        mResults.removeChangeListener(this);
        super.onDestroyView();
    }
}
