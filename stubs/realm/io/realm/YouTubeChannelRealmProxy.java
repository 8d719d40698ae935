// Stands in for the proxy Realm generates for YouTubeChannel.
package io.realm;

public class YouTubeChannelRealmProxy extends com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannel implements io.realm.internal.RealmObjectProxy {}
