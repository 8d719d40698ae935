// Stands in for the proxy Realm generates for RealmAboutUsItem.
package io.realm;

public class RealmAboutUsItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem implements io.realm.internal.RealmObjectProxy {}
