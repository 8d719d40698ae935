// Stands in for the proxy Realm generates for RealmStampHistory.
package io.realm;

public class RealmStampHistoryRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RealmStampHistory implements io.realm.internal.RealmObjectProxy {}
