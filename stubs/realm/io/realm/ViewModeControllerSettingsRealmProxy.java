// Stands in for the proxy Realm generates for ViewModeControllerSettings.
package io.realm;

public class ViewModeControllerSettingsRealmProxy extends com.lannoren.appmakerstorenative.gadgets.take_away.ViewModeControllerSettings implements io.realm.internal.RealmObjectProxy {}
