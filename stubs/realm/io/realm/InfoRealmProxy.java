// Stands in for the proxy Realm generates for Info.
package io.realm;

public class InfoRealmProxy extends com.lannoren.appmakerstorenative.data.realm.Info implements io.realm.internal.RealmObjectProxy {}
