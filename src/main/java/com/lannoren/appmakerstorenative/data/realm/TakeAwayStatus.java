package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * A label the shop puts on a product, e.g. "New".
 */
public class TakeAwayStatus extends RealmObject {
    private String name;

    public String getName() {
        return name;
    }
}
