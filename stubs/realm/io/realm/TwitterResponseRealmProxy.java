// Stands in for the proxy Realm generates for TwitterResponse.
package io.realm;

public class TwitterResponseRealmProxy extends com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse implements io.realm.internal.RealmObjectProxy {}
