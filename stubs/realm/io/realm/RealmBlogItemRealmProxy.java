// Stands in for the proxy Realm generates for RealmBlogItem.
package io.realm;

public class RealmBlogItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem implements io.realm.internal.RealmObjectProxy {}
