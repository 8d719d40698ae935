// Stands in for the proxy Realm generates for SubProduct.
package io.realm;

public class SubProductRealmProxy extends com.lannoren.appmakerstorenative.data.realm.SubProduct implements io.realm.internal.RealmObjectProxy {}
