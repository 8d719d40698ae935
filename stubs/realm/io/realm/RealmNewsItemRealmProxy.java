// Stands in for the proxy Realm generates for RealmNewsItem.
package io.realm;

public class RealmNewsItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem implements io.realm.internal.RealmObjectProxy {}
