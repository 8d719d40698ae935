/*
 * Gson target for a YouTube Data API search answer, read as items. Each item has its id.videoId, a
 * snippet with title, channel and publish date, and the medium thumbnail URL.
 */
package com.lannoren.appmakerstorenative.data.entity;

import java.util.Date;
import java.util.List;

/**
 * YouTube's search answer: the videos found, each with its key and snippet.
 */
public class YouTubeSearchResponse {

    public List<Item> items;

    public static class Item {
        public Id id;
        public Snippet snippet;
    }

    public static class Id {
        public String videoId;
    }

    public static class Snippet {
        public Date publishedAt;
        public String title;
        public String channelTitle;
        public Thumbnails thumbnails;
    }

    public static class Thumbnails {
        public Thumbnail medium;
    }

    public static class Thumbnail {
        public String url;
    }
}
