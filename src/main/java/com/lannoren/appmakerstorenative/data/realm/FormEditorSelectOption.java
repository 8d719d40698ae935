/*
 * A Realm model storing an id and a title; only the title is readable.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class FormEditorSelectOption extends RealmObject {
    private long id;
    private String title;

    public String getTitle() {
        return title;
    }
}
