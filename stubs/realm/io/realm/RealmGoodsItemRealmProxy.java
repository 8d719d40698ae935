// Stands in for the proxy Realm generates for RealmGoodsItem.
package io.realm;

public class RealmGoodsItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem implements io.realm.internal.RealmObjectProxy {}
