// Stands in for the proxy Realm generates for TakeAwayStatus.
package io.realm;

public class TakeAwayStatusRealmProxy extends com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus implements io.realm.internal.RealmObjectProxy {}
