// Stands in for the proxy Realm generates for WidgetUpdates.
package io.realm;

public class WidgetUpdatesRealmProxy extends com.lannoren.appmakerstorenative.data.realm.WidgetUpdates implements io.realm.internal.RealmObjectProxy {}
