package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * One choice of a checkout drop-down; its price is added to the order total.
 */
public class TADropDownOption extends RealmObject {
    private long id;
    private String option;
    private float price;

    public long getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public float getPrice() {
        return price;
    }
}
