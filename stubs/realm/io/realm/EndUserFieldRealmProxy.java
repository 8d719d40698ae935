// Stands in for the proxy Realm generates for EndUserField.
package io.realm;

public class EndUserFieldRealmProxy extends com.lannoren.appmakerstorenative.data.realm.EndUserField implements io.realm.internal.RealmObjectProxy {}
