// Stands in for the proxy Realm generates for RealmEventsItem.
package io.realm;

public class RealmEventsItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem implements io.realm.internal.RealmObjectProxy {}
