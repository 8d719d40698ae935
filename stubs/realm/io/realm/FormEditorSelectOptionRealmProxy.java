// Stands in for the proxy Realm generates for FormEditorSelectOption.
package io.realm;

public class FormEditorSelectOptionRealmProxy extends com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption implements io.realm.internal.RealmObjectProxy {}
