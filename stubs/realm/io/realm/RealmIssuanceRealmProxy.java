// Stands in for the proxy Realm generates for RealmIssuance.
package io.realm;

public class RealmIssuanceRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmIssuance implements io.realm.internal.RealmObjectProxy {}
