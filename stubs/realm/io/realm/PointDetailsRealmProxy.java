// Stands in for the proxy Realm generates for PointDetails.
package io.realm;

public class PointDetailsRealmProxy extends com.lannoren.appmakerstorenative.data.user_realm.PointDetails implements io.realm.internal.RealmObjectProxy {}
