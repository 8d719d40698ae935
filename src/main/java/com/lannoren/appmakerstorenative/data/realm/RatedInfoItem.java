package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Ids of the information articles a user has rated on this device, one row per user.
 */
public class RatedInfoItem extends RealmObject {
    @PrimaryKey
    private long userId;
    private RealmList<RealmLong> ratedItemsIds;

    public RatedInfoItem() {
    }

    public RatedInfoItem(long userId) {
        this.userId = userId;
        this.ratedItemsIds = new RealmList<>();
    }

    /**
     * On a managed instance this must run inside a write transaction.
     */
    public void addRatedItem(long itemId) {
        if (ratedItemsIds == null) ratedItemsIds = new RealmList<>();
        ratedItemsIds.add(new RealmLong(itemId));
    }
}
