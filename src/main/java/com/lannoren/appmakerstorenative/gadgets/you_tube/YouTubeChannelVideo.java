package com.lannoren.appmakerstorenative.gadgets.you_tube;

import io.realm.RealmObject;

public class YouTubeChannelVideo extends RealmObject {
    private long id;
}
