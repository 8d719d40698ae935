// Stands in for the proxy Realm generates for EndUserCustomField.
package io.realm;

public class EndUserCustomFieldRealmProxy extends com.lannoren.appmakerstorenative.data.realm.EndUserCustomField implements io.realm.internal.RealmObjectProxy {}
