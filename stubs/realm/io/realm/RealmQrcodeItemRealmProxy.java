// Stands in for the proxy Realm generates for RealmQrcodeItem.
package io.realm;

public class RealmQrcodeItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem implements io.realm.internal.RealmObjectProxy {}
