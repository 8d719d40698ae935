// Stands in for the proxy Realm generates for RealmLong.
package io.realm;

public class RealmLongRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmLong implements io.realm.internal.RealmObjectProxy {}
