// Stands in for the proxy Realm generates for AppPublishData.
package io.realm;

public class AppPublishDataRealmProxy extends com.lannoren.appmakerstorenative.data.realm.AppPublishData implements io.realm.internal.RealmObjectProxy {}
