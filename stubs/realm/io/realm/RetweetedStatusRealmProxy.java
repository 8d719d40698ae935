// Stands in for the proxy Realm generates for RetweetedStatus.
package io.realm;

public class RetweetedStatusRealmProxy extends com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus implements io.realm.internal.RealmObjectProxy {}
