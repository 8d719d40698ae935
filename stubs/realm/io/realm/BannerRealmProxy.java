// Stands in for the proxy Realm generates for Banner.
package io.realm;

public class BannerRealmProxy extends com.lannoren.appmakerstorenative.data.realm.Banner implements io.realm.internal.RealmObjectProxy {}
