// Stands in for the proxy Realm generates for RealmTelegramItem.
package io.realm;

public class RealmTelegramItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem implements io.realm.internal.RealmObjectProxy {}
