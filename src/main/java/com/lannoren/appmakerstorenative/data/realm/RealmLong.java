package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * Wraps a long so it can be an element of a RealmList. Queries name the field value.
 */
public class RealmLong extends RealmObject {
    private long value;

    public RealmLong() {
    }

    public RealmLong(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
