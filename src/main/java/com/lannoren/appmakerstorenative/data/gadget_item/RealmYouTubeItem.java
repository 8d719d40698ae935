/*
 * Realm model of a YouTube entry that is either a single video or a channel. Its list title is
 * chosen by that kind.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.adapters.ListTitleItem;

import io.realm.RealmObject;

public class RealmYouTubeItem extends RealmObject implements RealmItem, ListTitleItem {
    private long id;
    private long gadgetId;
    // "video" or "channel"
    @SerializedName("url_type")
    private String urlType;
    @SerializedName("movie_key")
    private String movieKey;
    private String channel;

    public String getMovieKey() {
        return movieKey;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public String getListTitle() {
        // Putting the constant first makes this null-safe; a null urlType, or any value other than
        // "video", gives the channel.
        return "video".equals(urlType) ? movieKey : channel;
    }

    @Override
    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public void deleteCascade() {
        // owns no linked objects
    }
}
