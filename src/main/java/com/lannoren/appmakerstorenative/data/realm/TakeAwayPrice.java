package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * A priced size of a product or an option of a sub-product.
 * The accessors carry the names the Realm bytecode transformer gives them, because the callers
 * were compiled against those.
 */
public class TakeAwayPrice extends RealmObject {
    private long id;
    private String name;
    private float price;

    public long realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public float realmGet$price() {
        return price;
    }
}
