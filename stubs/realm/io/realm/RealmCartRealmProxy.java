// Stands in for the proxy Realm generates for RealmCart.
package io.realm;

public class RealmCartRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmCart implements io.realm.internal.RealmObjectProxy {}
