// Stands in for the proxy Realm generates for EventStatus.
package io.realm;

public class EventStatusRealmProxy extends com.lannoren.appmakerstorenative.data.realm.EventStatus implements io.realm.internal.RealmObjectProxy {}
