// Stands in for the proxy Realm generates for GroupStatus.
package io.realm;

public class GroupStatusRealmProxy extends com.lannoren.appmakerstorenative.gadgets.events.GroupStatus implements io.realm.internal.RealmObjectProxy {}
