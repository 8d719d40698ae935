// Stands in for the proxy Realm generates for RealmStampLocation.
package io.realm;

public class RealmStampLocationRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmStampLocation implements io.realm.internal.RealmObjectProxy {}
