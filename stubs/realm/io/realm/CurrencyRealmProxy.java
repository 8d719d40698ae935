// Stands in for the proxy Realm generates for Currency.
package io.realm;

public class CurrencyRealmProxy extends com.lannoren.appmakerstorenative.data.realm.Currency implements io.realm.internal.RealmObjectProxy {}
