// Stands in for the proxy Realm generates for Photo.
package io.realm;

public class PhotoRealmProxy extends com.lannoren.appmakerstorenative.data.realm.Photo implements io.realm.internal.RealmObjectProxy {}
