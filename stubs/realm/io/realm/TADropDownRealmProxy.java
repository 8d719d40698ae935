// Stands in for the proxy Realm generates for TADropDown.
package io.realm;

public class TADropDownRealmProxy extends com.lannoren.appmakerstorenative.data.realm.TADropDown implements io.realm.internal.RealmObjectProxy {}
