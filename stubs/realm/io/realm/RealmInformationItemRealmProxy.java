// Stands in for the proxy Realm generates for RealmInformationItem.
package io.realm;

public class RealmInformationItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem implements io.realm.internal.RealmObjectProxy {}
