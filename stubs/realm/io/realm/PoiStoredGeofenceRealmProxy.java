// Stands in for the proxy Realm generates for PoiStoredGeofence.
package io.realm;

public class PoiStoredGeofenceRealmProxy extends com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence implements io.realm.internal.RealmObjectProxy {}
