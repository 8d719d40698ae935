/*
 * Gadget list variant that shows each gadget in the row layout. All other behaviour comes from the
 * base adapter, including black or white titles from the main background setting.
 */
package com.lannoren.appmakerstorenative.adapters.gadget_list;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;

public class GadgetListAdapterLondon extends GadgetListBaseAdapter {

    public GadgetListAdapterLondon(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.gadget_list_item_row;
    }
}
