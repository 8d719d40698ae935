// Stands in for the proxy Realm generates for ForecastSettings.
package io.realm;

public class ForecastSettingsRealmProxy extends com.lannoren.appmakerstorenative.data.realm.ForecastSettings implements io.realm.internal.RealmObjectProxy {}
