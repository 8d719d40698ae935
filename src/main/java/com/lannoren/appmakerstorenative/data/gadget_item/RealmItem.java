package com.lannoren.appmakerstorenative.data.gadget_item;

/**
 * An item of a gadget's content. The gadget id is set after parsing, because the items in the
 * JSON do not carry it.
 */
public interface RealmItem {

    void setGadgetId(long gadgetId);

    /**
     * Deletes the objects this item owns, not the item itself; the caller deletes the item.
     * Must be called inside a write transaction on a managed instance.
     */
    void deleteCascade();
}
