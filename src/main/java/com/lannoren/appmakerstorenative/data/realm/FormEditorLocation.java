/*
 * A Realm model storing an id and an address; only the address is readable.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class FormEditorLocation extends RealmObject {
    private long id;
    private String address;

    public String getAddress() {
        return address;
    }
}
