// Stands in for the proxy Realm generates for RealmFlickrItem.
package io.realm;

public class RealmFlickrItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem implements io.realm.internal.RealmObjectProxy {}
