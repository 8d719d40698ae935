// Stands in for the proxy Realm generates for RealmPoiItem.
package io.realm;

public class RealmPoiItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem implements io.realm.internal.RealmObjectProxy {}
