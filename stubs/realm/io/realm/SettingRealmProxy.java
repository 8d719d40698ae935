// Stands in for the proxy Realm generates for Setting.
package io.realm;

public class SettingRealmProxy extends com.lannoren.appmakerstorenative.data.realm.Setting implements io.realm.internal.RealmObjectProxy {}
