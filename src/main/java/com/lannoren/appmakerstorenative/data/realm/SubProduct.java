package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * A group of add-ons of a product. A limited group allows one choice, otherwise any number.
 */
public class SubProduct extends RealmObject {
    private String name;
    private boolean limited;
    private RealmList<TakeAwayPrice> children;

    public String getName() {
        return name;
    }

    public boolean isLimited() {
        return limited;
    }

    public List<TakeAwayPrice> getChildren() {
        return children;
    }
}
