/*
 * Callback for a tap on a gadget tile, given the gadget that the tile was last bound to.
 */
package com.lannoren.appmakerstorenative.adapters.gadget_list;

import com.lannoren.appmakerstorenative.data.realm.RealmGadget;

public interface OnGadgetItemClickListener {
    void onGadgetClicked(RealmGadget gadget);
}
