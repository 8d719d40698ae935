// Stands in for the proxy Realm generates for RealmFormEditorItem.
package io.realm;

public class RealmFormEditorItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem implements io.realm.internal.RealmObjectProxy {}
