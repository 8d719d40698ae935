// Stands in for the proxy Realm generates for DeliveryOption.
package io.realm;

public class DeliveryOptionRealmProxy extends com.lannoren.appmakerstorenative.data.realm.DeliveryOption implements io.realm.internal.RealmObjectProxy {}
