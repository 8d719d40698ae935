// Stands in for the proxy Realm generates for RealmAparatItem.
package io.realm;

public class RealmAparatItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem implements io.realm.internal.RealmObjectProxy {}
