// Stands in for the proxy Realm generates for RealmBookingItem.
package io.realm;

public class RealmBookingItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem implements io.realm.internal.RealmObjectProxy {}
