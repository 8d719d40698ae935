// Stands in for the proxy Realm generates for RealmFacebookItem.
package io.realm;

public class RealmFacebookItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem implements io.realm.internal.RealmObjectProxy {}
