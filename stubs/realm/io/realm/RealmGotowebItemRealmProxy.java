// Stands in for the proxy Realm generates for RealmGotowebItem.
package io.realm;

public class RealmGotowebItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem implements io.realm.internal.RealmObjectProxy {}
