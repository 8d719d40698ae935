// Stands in for the proxy Realm generates for RealmPhotoItem.
package io.realm;

public class RealmPhotoItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem implements io.realm.internal.RealmObjectProxy {}
