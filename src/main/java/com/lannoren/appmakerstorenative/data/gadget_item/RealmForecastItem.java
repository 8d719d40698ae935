package com.lannoren.appmakerstorenative.data.gadget_item;

import io.realm.RealmObject;

/**
 * Id-only Realm model; no gadget key in the mapping returns it.
 */
public class RealmForecastItem extends RealmObject {
    private long id;
}
