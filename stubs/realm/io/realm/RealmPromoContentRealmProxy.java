// Stands in for the proxy Realm generates for RealmPromoContent.
package io.realm;

public class RealmPromoContentRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmPromoContent implements io.realm.internal.RealmObjectProxy {}
