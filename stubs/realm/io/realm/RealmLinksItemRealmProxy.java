// Stands in for the proxy Realm generates for RealmLinksItem.
package io.realm;

public class RealmLinksItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem implements io.realm.internal.RealmObjectProxy {}
