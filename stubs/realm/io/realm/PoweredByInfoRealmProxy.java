// Stands in for the proxy Realm generates for PoweredByInfo.
package io.realm;

public class PoweredByInfoRealmProxy extends com.lannoren.appmakerstorenative.data.realm.PoweredByInfo implements io.realm.internal.RealmObjectProxy {}
