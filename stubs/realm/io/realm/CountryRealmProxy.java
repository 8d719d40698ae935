// Stands in for the proxy Realm generates for Country.
package io.realm;

public class CountryRealmProxy extends com.lannoren.appmakerstorenative.data.realm.Country implements io.realm.internal.RealmObjectProxy {}
