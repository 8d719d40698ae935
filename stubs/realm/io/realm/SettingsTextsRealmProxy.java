// Stands in for the proxy Realm generates for SettingsTexts.
package io.realm;

public class SettingsTextsRealmProxy extends com.lannoren.appmakerstorenative.data.realm.SettingsTexts implements io.realm.internal.RealmObjectProxy {}
