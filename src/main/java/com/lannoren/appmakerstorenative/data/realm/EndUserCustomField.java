package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * A sign-up field defined by the app owner; values are sent keyed by its id.
 */
public class EndUserCustomField extends RealmObject {
    private long id;
    private String title;
    private boolean obligatory;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isObligatory() {
        return obligatory;
    }
}
