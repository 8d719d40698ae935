// Stands in for the proxy Realm generates for RealmForecastItem.
package io.realm;

public class RealmForecastItemRealmProxy extends com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem implements io.realm.internal.RealmObjectProxy {}
