package com.lannoren.appmakerstorenative.gadgets.you_tube;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A YouTube channel of the gadget, titled as YouTube's search answer names it.
 */
public class YouTubeChannel extends RealmObject {
    @PrimaryKey
    private String id;
    private String title;

    public YouTubeChannel() {
    }

    public YouTubeChannel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
