// Stands in for the proxy Realm generates for TakeAwayPrice.
package io.realm;

public class TakeAwayPriceRealmProxy extends com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice implements io.realm.internal.RealmObjectProxy {}
