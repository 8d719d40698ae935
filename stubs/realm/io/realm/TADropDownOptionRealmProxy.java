// Stands in for the proxy Realm generates for TADropDownOption.
package io.realm;

public class TADropDownOptionRealmProxy extends com.lannoren.appmakerstorenative.data.realm.TADropDownOption implements io.realm.internal.RealmObjectProxy {}
