// Stands in for the proxy Realm generates for TwitterUser.
package io.realm;

public class TwitterUserRealmProxy extends com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser implements io.realm.internal.RealmObjectProxy {}
