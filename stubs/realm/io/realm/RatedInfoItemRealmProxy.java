// Stands in for the proxy Realm generates for RatedInfoItem.
package io.realm;

public class RatedInfoItemRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RatedInfoItem implements io.realm.internal.RealmObjectProxy {}
