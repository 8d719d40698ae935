package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * Wraps a String so it can be an element of a RealmList. Queries name the field stringValue.
 */
public class RealmString extends RealmObject {
    private String stringValue;

    public RealmString() {
    }

    public RealmString(String value) {
        this.stringValue = value;
    }

    public String getValue() {
        return stringValue;
    }
}
