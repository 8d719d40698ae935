// Stands in for the proxy Realm generates for BannerImage.
package io.realm;

public class BannerImageRealmProxy extends com.lannoren.appmakerstorenative.data.realm.BannerImage implements io.realm.internal.RealmObjectProxy {}
