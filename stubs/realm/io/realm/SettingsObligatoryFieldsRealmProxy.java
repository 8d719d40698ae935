// Stands in for the proxy Realm generates for SettingsObligatoryFields.
package io.realm;

public class SettingsObligatoryFieldsRealmProxy extends com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields implements io.realm.internal.RealmObjectProxy {}
