package com.lannoren.appmakerstorenative.data.realm;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Local copy of one cart line, one row per product. count is in packs of quantityInPack units.
 */
public class RealmCart extends RealmObject {
    @PrimaryKey
    private long productId;
    // the take-away gadgets whose cart holds the product
    private RealmList<RealmLong> addedWidgetIds;
    private int count;
    private int quantityInPack;

    public RealmCart() {
    }

    public RealmCart(long productId, RealmList<RealmLong> addedWidgetIds, int count, int quantityInPack) {
        this.productId = productId;
        this.addedWidgetIds = addedWidgetIds;
        this.count = count;
        this.quantityInPack = quantityInPack;
    }

    /**
     * Empties the stored cart of every gadget, e.g. on logout.
     */
    public static void clear() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RealmCart.class);
            }
        });
        realm.close();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setQuantityInPack(int quantityInPack) {
        this.quantityInPack = quantityInPack;
    }

    /**
     * Units, not packs: 3 packs of 6 give 18.
     */
    public int getTotalCount() {
        return count * quantityInPack;
    }
}
