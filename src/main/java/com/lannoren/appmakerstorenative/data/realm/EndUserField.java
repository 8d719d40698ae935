package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * A built-in sign-up field the app asks for, named by its key (e.g. "email", "phone").
 */
public class EndUserField extends RealmObject {
    private String key;
    private boolean obligatory;

    public String getKey() {
        return key;
    }

    public boolean isObligatory() {
        return obligatory;
    }
}
