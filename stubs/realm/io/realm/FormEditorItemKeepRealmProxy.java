// Stands in for the proxy Realm generates for FormEditorItemKeep.
package io.realm;

public class FormEditorItemKeepRealmProxy extends com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep implements io.realm.internal.RealmObjectProxy {}
