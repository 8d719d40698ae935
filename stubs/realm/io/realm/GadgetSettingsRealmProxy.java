// Stands in for the proxy Realm generates for GadgetSettings.
package io.realm;

public class GadgetSettingsRealmProxy extends com.lannoren.appmakerstorenative.data.realm.GadgetSettings implements io.realm.internal.RealmObjectProxy {}
