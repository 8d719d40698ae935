package com.lannoren.appmakerstorenative.data.gadget_item;

import java.util.List;

/**
 * An item that nests child items of its own; they get the same gadget id.
 */
public interface RealmChildItem extends RealmItem {

    List<? extends RealmItem> getItems();
}
