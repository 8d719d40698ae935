/*
 * Declares the single YouTube search call used to list a channel's videos.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.entity.YouTubeSearchResponse;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Retrofit interface of YouTube's Data API, on BuildConfig.YOUTUBE_DOMAIN.
 */
public interface YouTubeApi {

    /**
     * part, type and order are fixed in the path, so results are video snippets sorted by date.
     * channelId, maxResults and key are appended as query parameters.
     */
    @GET("/youtube/v3/search?part=snippet&type=video&order=date")
    YouTubeSearchResponse getChannelVideos(@Query("channelId") String channelId, @Query("maxResults") int maxResults,
                                           @Query("key") String key);
}
