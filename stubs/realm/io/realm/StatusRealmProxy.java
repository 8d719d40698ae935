// Stands in for the proxy Realm generates for Status.
package io.realm;

public class StatusRealmProxy extends com.lannoren.appmakerstorenative.data.realm.Status implements io.realm.internal.RealmObjectProxy {}
