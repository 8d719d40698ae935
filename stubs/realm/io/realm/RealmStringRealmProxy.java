// Stands in for the proxy Realm generates for RealmString.
package io.realm;

public class RealmStringRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmString implements io.realm.internal.RealmObjectProxy {}
