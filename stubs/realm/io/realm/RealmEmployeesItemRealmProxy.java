// Stands in for the proxy Realm generates for RealmEmployeesItem.
package io.realm;

public class RealmEmployeesItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem implements io.realm.internal.RealmObjectProxy {}
