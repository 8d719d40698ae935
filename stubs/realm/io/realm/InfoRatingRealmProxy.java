// Stands in for the proxy Realm generates for InfoRating.
package io.realm;

public class InfoRatingRealmProxy extends com.lannoren.appmakerstorenative.data.realm.InfoRating implements io.realm.internal.RealmObjectProxy {}
