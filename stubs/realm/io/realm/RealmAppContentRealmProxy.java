// Stands in for the proxy Realm generates for RealmAppContent.
package io.realm;

public class RealmAppContentRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmAppContent implements io.realm.internal.RealmObjectProxy {}
