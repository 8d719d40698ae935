// Stands in for the proxy Realm generates for PromoGadget.
package io.realm;

public class PromoGadgetRealmProxy extends com.lannoren.appmakerstorenative.data.realm.PromoGadget implements io.realm.internal.RealmObjectProxy {}
