// Stands in for the proxy Realm generates for RealmRadioItem.
package io.realm;

public class RealmRadioItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem implements io.realm.internal.RealmObjectProxy {}
