// Stands in for the proxy Realm generates for RealmAdmobItem.
package io.realm;

public class RealmAdmobItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem implements io.realm.internal.RealmObjectProxy {}
