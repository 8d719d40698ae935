// Stands in for the proxy Realm generates for RealmYouTubeItem.
package io.realm;

public class RealmYouTubeItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem implements io.realm.internal.RealmObjectProxy {}
