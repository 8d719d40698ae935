/*
 * Realm row for one video, linked to its YouTubeChannel row so that lists can query videos by the
 * channel's id and sort them by publication date.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * One video of a YouTube channel; the id is the video's YouTube key.
 */
public class YouTubeChannelVideo extends RealmObject {
    /**
     * Primary key, so saving a video with the same key replaces the earlier row instead of adding
     * another.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String thumbnail;
    /**
     * Has no getter here; YouTubeChannelVideosFragment sorts on it by its field name.
     */
    private Date publishedAt;
    private YouTubeChannel channel;

    public YouTubeChannelVideo() {
    }

    public YouTubeChannelVideo(String id, String title, String thumbnail, Date publishedAt, YouTubeChannel channel) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.publishedAt = publishedAt;
        this.channel = channel;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public YouTubeChannel getChannel() {
        return channel;
    }
}
