// Stands in for the proxy Realm generates for YouTubeChannelVideo.
package io.realm;

public class YouTubeChannelVideoRealmProxy extends com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannelVideo implements io.realm.internal.RealmObjectProxy {}
