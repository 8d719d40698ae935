// Stands in for the proxy Realm generates for RealmPodcastsItem.
package io.realm;

public class RealmPodcastsItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem implements io.realm.internal.RealmObjectProxy {}
