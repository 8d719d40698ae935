package com.lannoren.appmakerstorenative.gadgets.you_tube;

import io.realm.RealmObject;

public class YouTubeChannel extends RealmObject {
    private long id;
}
