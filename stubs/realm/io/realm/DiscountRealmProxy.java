// Stands in for the proxy Realm generates for Discount.
package io.realm;

public class DiscountRealmProxy extends com.lannoren.appmakerstorenative.data.realm.Discount implements io.realm.internal.RealmObjectProxy {}
