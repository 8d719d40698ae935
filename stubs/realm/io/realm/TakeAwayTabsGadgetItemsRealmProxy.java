// Stands in for the proxy Realm generates for TakeAwayTabsGadgetItems.
package io.realm;

public class TakeAwayTabsGadgetItemsRealmProxy extends com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems implements io.realm.internal.RealmObjectProxy {}
