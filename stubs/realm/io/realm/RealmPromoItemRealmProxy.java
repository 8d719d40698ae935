// Stands in for the proxy Realm generates for RealmPromoItem.
package io.realm;

public class RealmPromoItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem implements io.realm.internal.RealmObjectProxy {}
