// Stands in for the proxy Realm generates for RealmContact.
package io.realm;

public class RealmContactRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmContact implements io.realm.internal.RealmObjectProxy {}
