// Stands in for the proxy Realm generates for RealmTwitterItem.
package io.realm;

public class RealmTwitterItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem implements io.realm.internal.RealmObjectProxy {}
