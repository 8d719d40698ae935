// Stands in for the proxy Realm generates for CustomOrderField.
package io.realm;

public class CustomOrderFieldRealmProxy extends com.lannoren.appmakerstorenative.data.realm.CustomOrderField implements io.realm.internal.RealmObjectProxy {}
