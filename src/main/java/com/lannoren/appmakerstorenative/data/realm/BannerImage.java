/*
 * Realm model with one string, regular, read through its single getter.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class BannerImage extends RealmObject {
    private String regular;

    public String getRegular() {
        return regular;
    }
}
