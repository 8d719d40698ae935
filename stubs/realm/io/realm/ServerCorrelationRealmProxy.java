// Stands in for the proxy Realm generates for ServerCorrelation.
package io.realm;

public class ServerCorrelationRealmProxy extends com.lannoren.appmakerstorenative.data.realm.ServerCorrelation implements io.realm.internal.RealmObjectProxy {}
