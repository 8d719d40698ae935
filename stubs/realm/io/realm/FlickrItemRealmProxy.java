// Stands in for the proxy Realm generates for FlickrItem.
package io.realm;

public class FlickrItemRealmProxy extends com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem implements io.realm.internal.RealmObjectProxy {}
