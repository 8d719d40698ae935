/*
 * A Realm-persisted model whose only field is a private long id.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor;

import io.realm.RealmObject;

public class FormEditorItemKeep extends RealmObject {
    private long id;
}
