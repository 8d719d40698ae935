// Stands in for the proxy Realm generates for RealmInstagramItem.
package io.realm;

public class RealmInstagramItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem implements io.realm.internal.RealmObjectProxy {}
