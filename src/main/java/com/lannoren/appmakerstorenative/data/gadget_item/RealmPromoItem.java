package com.lannoren.appmakerstorenative.data.gadget_item;

import io.realm.RealmObject;

/**
 * Realm model holding just an id, without accessors.
 */
public class RealmPromoItem extends RealmObject {
    private long id;
}
