// Stands in for the proxy Realm generates for RealmStampItem.
package io.realm;

public class RealmStampItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem implements io.realm.internal.RealmObjectProxy {}
