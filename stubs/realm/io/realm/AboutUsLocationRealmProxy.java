// Stands in for the proxy Realm generates for AboutUsLocation.
package io.realm;

public class AboutUsLocationRealmProxy extends com.lannoren.appmakerstorenative.data.realm.AboutUsLocation implements io.realm.internal.RealmObjectProxy {}
