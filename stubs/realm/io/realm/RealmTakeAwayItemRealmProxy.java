// Stands in for the proxy Realm generates for RealmTakeAwayItem.
package io.realm;

public class RealmTakeAwayItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem implements io.realm.internal.RealmObjectProxy {}
