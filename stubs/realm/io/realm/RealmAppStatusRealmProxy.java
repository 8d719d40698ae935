// Stands in for the proxy Realm generates for RealmAppStatus.
package io.realm;

public class RealmAppStatusRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmAppStatus implements io.realm.internal.RealmObjectProxy {}
