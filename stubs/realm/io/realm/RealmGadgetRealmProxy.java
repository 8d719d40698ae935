// Stands in for the proxy Realm generates for RealmGadget.
package io.realm;

public class RealmGadgetRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmGadget implements io.realm.internal.RealmObjectProxy {}
