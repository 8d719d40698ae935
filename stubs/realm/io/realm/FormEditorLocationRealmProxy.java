// Stands in for the proxy Realm generates for FormEditorLocation.
package io.realm;

public class FormEditorLocationRealmProxy extends com.lannoren.appmakerstorenative.data.realm.FormEditorLocation implements io.realm.internal.RealmObjectProxy {}
