// Stands in for the proxy Realm generates for RealmUser.
package io.realm;

public class RealmUserRealmProxy extends com.lannoren.appmakerstorenative.data.user_realm.RealmUser implements io.realm.internal.RealmObjectProxy {}
