/*
 * Keeps the take-away cart in Realm as RealmCart rows, each holding a product id, a count and the
 * widget ids that added it. updateCart and updatePromoCart replace all rows tagged with a gadget
 * id by the contents of orders, while addProduct and removeProduct change one product's count in
 * place. The getters sum counts from the same rows, and every write runs inside executeTransaction
 * on the Realm the caller passes in.
 */
package com.lannoren.appmakerstorenative.managers;

import android.support.v4.util.LongSparseArray;

import com.lannoren.appmakerstorenative.data.entity.OrderItem;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.realm.RealmCart;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class CartController {
    private static CartController sInstance;

    public static CartController getInstance(){
        if (sInstance == null) {
            sInstance = new CartController();
        }
        return sInstance;
    }

    public void updateCart(final TakeAwayOrder order, Realm realm, final long gadgetId) {
        if (order == null) {
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                removeOldProducts(realm, gadgetId);
                addProducts(order, realm, gadgetId);
            }
        });
    }

    private void removeOldProducts(Realm realm, long gadgetId) {
        // Matches rows whose addedWidgetIds list holds an entry with this value, so a row shared
        // by several widgets is deleted for any one of them.
        realm.where(RealmCart.class).equalTo("addedWidgetIds.value", gadgetId).findAll().deleteAllFromRealm();
    }

    private void addProducts(TakeAwayOrder order, Realm realm, long gadgetId) {
        // With no items or no widget list nothing is added, but the caller has already removed the
        // gadget's old rows, so the cart is left empty for it.
        if (order.items == null || order.items.isEmpty() || order.widgets == null) {
            return;
        }
        LongSparseArray<RealmCart> mergedMap = new LongSparseArray<>();
        for (OrderItem orderItem : order.items) {
            RealmTakeAwayItem product = orderItem.product;
            if (product == null) {
                continue;
            }

            int quantity = orderItem.quantity;
            // Stock limit: zero available drops the line, Integer.MAX_VALUE means no cap, and any
            // other value caps the line. Example: 7 ordered with 5 available keeps 5.
            if (!product.isQuantityNotLimited()) {
                int maxAvailableQuantity = product.getMaxAvailableQuantity();
                if (maxAvailableQuantity == 0) {
                    continue;
                } else if (maxAvailableQuantity < Integer.MAX_VALUE && quantity > maxAvailableQuantity) {
                    quantity = maxAvailableQuantity;
                }
            }

            // Lines for the same product are merged by adding the earlier merged count. The cap
            // applies to each line before merging, so lines of 3 and 4 with 5 available give 7.
            RealmCart mapProduct = mergedMap.get(product.getId());
            if (mapProduct != null) {
                quantity += mapProduct.getCount();
            }
            RealmList<RealmLong> addedWidgetIds = new RealmList<>();
            // Each row is tagged with all widget ids from the order, not with gadgetId.
            for (Long widgetId : order.widgets) {
                addedWidgetIds.add(new RealmLong(widgetId));
            }

            RealmCart cartItem = new RealmCart(product.getId(), addedWidgetIds, quantity, product.getQuantityInPack());
            mergedMap.put(product.getId(), cartItem);

        }
        for (int i = 0; i < mergedMap.size(); i++) {
            realm.insertOrUpdate(mergedMap.valueAt(i));
        }
    }

    public void updatePromoCart(final List<TakeAwayOrder> carts, Realm realm, final long gadgetId) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Old rows are cleared once, then each order is added in turn. Products are merged
                // only within one order, so a product in two orders is written twice.
                removeOldProducts(realm, gadgetId);
                for (TakeAwayOrder order : carts) {
                    addProducts(order, realm, gadgetId);
                }
            }
        });
    }

    public int getTotalCount(Realm realm, long gadgetId) {
        // Realm's sum gives zero when no row matches.
        Number number = realm.where(RealmCart.class).equalTo("addedWidgetIds.value", gadgetId).sum("count");
        return number.intValue();
    }

    public int getTotalProductCount(Realm realm, long gadgetId, long productId) {
        // Counts every row of this product, whichever widget added it.
        Number number = realm.where(RealmCart.class).equalTo("productId", productId).sum("count");
        return number.intValue();
    }

    public int getTotalProductInPacksCount(Realm realm, long gadgetId, long productId) {
        int totalProductCount = 0;
        List<RealmCart> carts = realm.where(RealmCart.class).equalTo("productId", productId).findAll();
        for (RealmCart cart : carts) {
            // Adds each row's getTotalCount value rather than the raw count field.
            totalProductCount += cart.getTotalCount();
        }
        return totalProductCount;
    }

    public void removeProduct(Realm realm, final long gadgetId, final RealmTakeAwayItem product) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long productId = product.getId();
                // Only the first matching row is touched, and it is kept with count zero rather
                // than deleted.
                RealmCart cartItem = realm.where(RealmCart.class).equalTo("productId", productId).findFirst();
                if (cartItem != null) {
                    cartItem.setCount(0);
                }
            }
        });
    }

    public void addProduct(Realm realm, final long gadgetId, final RealmTakeAwayItem product, final boolean add) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long productId = product.getId();
                int quantityInPack = product.getQuantityInPack();
                // A missing base quantity counts as 1. It is both the first amount added and the
                // floor below which a decrement empties the line.
                int baseQty = product.getBaseQty() == null ? 1 : product.getBaseQty();

                RealmCart cartItem = realm.where(RealmCart.class)
                        .equalTo("productId", productId).findFirst();

                if (cartItem == null) {
                    if (add) {
                        RealmList<RealmLong> addedWidgetIds = new RealmList<>();
                        addedWidgetIds.add(new RealmLong(gadgetId));
                        // A new row is created only on add, and it is tagged with this gadget id
                        // alone.
                        RealmCart newCartItem = new RealmCart(productId, addedWidgetIds, baseQty, quantityInPack);
                        realm.insertOrUpdate(newCartItem);
                    }

                } else {
                    cartItem.setQuantityInPack(quantityInPack);
                    // Example with baseQty 3: add from 0 gives 3, add again gives 4, remove gives
                    // 3, and remove again gives 0. A negative count is left unchanged by add.
                    int count = cartItem.getCount();
                    if (add) {
                        if (count == 0) {
                            cartItem.setCount(baseQty);
                        } else if (count > 0) {
                            cartItem.setCount(count + 1);
                        }
                    } else {
                        if (count <= baseQty) {
                            cartItem.setCount(0);
                        } else {
                            cartItem.setCount(count - 1);
                        }
                    }
                }
            }
        });
    }

}
