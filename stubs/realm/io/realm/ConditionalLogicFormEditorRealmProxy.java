// Stands in for the proxy Realm generates for ConditionalLogicFormEditor.
package io.realm;

public class ConditionalLogicFormEditorRealmProxy extends com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor implements io.realm.internal.RealmObjectProxy {}
