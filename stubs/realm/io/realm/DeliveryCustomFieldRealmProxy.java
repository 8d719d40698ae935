// Stands in for the proxy Realm generates for DeliveryCustomField.
package io.realm;

public class DeliveryCustomFieldRealmProxy extends com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField implements io.realm.internal.RealmObjectProxy {}
