// Stands in for the proxy Realm generates for RealmGadgetItem.
package io.realm;

public class RealmGadgetItemRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem implements io.realm.internal.RealmObjectProxy {}
