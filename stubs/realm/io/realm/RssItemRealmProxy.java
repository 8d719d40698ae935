// Stands in for the proxy Realm generates for RssItem.
package io.realm;

public class RssItemRealmProxy extends com.lannoren.appmakerstorenative.data.realm.RssItem implements io.realm.internal.RealmObjectProxy {}
