/*
 * Calls YouTube's Data API for one channel's videos, then in one Realm transaction deletes that
 * channel's stored videos and inserts one YouTubeChannelVideo per result item before returning the
 * raw response. It extends SpiceRequest directly and takes its endpoint from BuildConfig and its
 * key from resources.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.BuildConfig;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.YouTubeSearchResponse;
import com.lannoren.appmakerstorenative.data.network.YouTubeApi;
import com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannel;
import com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannelVideo;
import com.octo.android.robospice.request.SpiceRequest;

import io.realm.Realm;

import retrofit.RestAdapter;

/**
 * Loads a YouTube channel's newest videos from YouTube's Data API and replaces the channel's
 * videos stored in Realm with them.
 */
public class YouTubeChannelVideosRequest extends SpiceRequest<YouTubeSearchResponse> {

    /**
     * Sent as the result count, so at most this many videos are stored per refresh.
     */
    private static final int MAX_RESULTS = 50;

    private final String channelId;
    private final String key;

    public YouTubeChannelVideosRequest(Context context, String channelId) {
        super(YouTubeSearchResponse.class);
        this.channelId = channelId;
        // Read once here; only the key string is kept, not the Context.
        key = context.getString(R.string.you_tube_api_key);
    }

    @Override
    public YouTubeSearchResponse loadDataFromNetwork() throws Exception {
        // YouTube is not the back end, so the request has its own adapter rather than the service's.
        YouTubeApi api = new RestAdapter.Builder().setEndpoint(BuildConfig.YOUTUBE_DOMAIN).build().create(YouTubeApi.class);
        final YouTubeSearchResponse response = api.getChannelVideos(channelId, MAX_RESULTS, key);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only rows linked to this channel are removed, so other channels' videos stay
                // stored.
                realm.where(YouTubeChannelVideo.class).equalTo("channel.id", channelId).findAll().deleteAllFromRealm();
                for (YouTubeSearchResponse.Item item : response.items) {
                    YouTubeSearchResponse.Snippet snippet = item.snippet;
                    // A null id, snippet, thumbnails or medium entry throws here, and Realm then
                    // cancels the whole transaction, deletion included.
                    realm.insertOrUpdate(new YouTubeChannelVideo(item.id.videoId, snippet.title, snippet.thumbnails.medium.url,
                            snippet.publishedAt, new YouTubeChannel(channelId, snippet.channelTitle)));
                }
            }
        });
        realm.close();
        return response;
    }
}
