// Stands in for the proxy Realm generates for Points.
package io.realm;

public class PointsRealmProxy extends com.lannoren.appmakerstorenative.data.user_realm.Points implements io.realm.internal.RealmObjectProxy {}
