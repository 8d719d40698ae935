/*
 * Plugs the gadget list into the sliding menu with the row layout. Title colour follows the
 * content theme, where the base adapter uses the main one.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListBaseAdapter;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;

/**
 * The gadget rows of a gadget screen's sliding menu, on the content background.
 */
public class SlidingMenuAdapter extends GadgetListBaseAdapter {

    public SlidingMenuAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.gadget_list_item_row;
    }

    @Override
    protected boolean isLight() {
        // On a light content background titles are drawn black, otherwise white.
        return AppContentSettings.getInstance().isLight();
    }
}
