/*
 * Holds the list-or-grid display mode for one gadget. The constructor reads the saved value from
 * Realm once, and every toggle writes the new value back. Callers read getCurrentMode to lay out
 * items, and they pass a menu item to setActionBarIcon after each toggle so it offers the other
 * mode. With no saved row, the mode starts as list.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.view.MenuItem;

import com.lannoren.appmakerstorenative.R;

import io.realm.Realm;

/**
 * The list or grid mode of a shop, kept per gadget in ViewModeControllerSettings.
 */
public class ViewModeController {
    public static final int MODE_LIST = 1;
    public static final int MODE_GRID = 2;

    /**
     * Primary key of the stored settings row, used both for the lookup and for saving.
     */
    private final long mGadgetId;
    private int mCurrentMode = MODE_LIST;

    public ViewModeController(long gadgetId) {
        mGadgetId = gadgetId;
        // Each call opens its own Realm instance and closes it in finally, so only the int mode
        // leaves this method, never a live Realm object.
        Realm realm = Realm.getDefaultInstance();
        try {
            ViewModeControllerSettings settings = realm.where(ViewModeControllerSettings.class)
                    .equalTo("id", gadgetId)
                    .findFirst();
            if (settings != null) {
                mCurrentMode = settings.getMode();
            }
        } finally {
            realm.close();
        }
    }

    public int getCurrentMode() {
        return mCurrentMode;
    }

    public void toggle() {
        // List becomes grid, and any other value, grid included, becomes list.
        mCurrentMode = mCurrentMode == MODE_LIST ? MODE_GRID : MODE_LIST;
        final ViewModeControllerSettings settings = new ViewModeControllerSettings(mGadgetId, mCurrentMode);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // insertOrUpdate replaces the row with the same primary key, so each gadget
                    // keeps a single settings row that every toggle overwrites.
                    realm.insertOrUpdate(settings);
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * The item shows the mode a tap switches to.
     */
    public void setActionBarIcon(MenuItem item) {
        if (item == null) {
            return;
        }
        if (mCurrentMode == MODE_LIST) {
            item.setIcon(android.R.drawable.ic_dialog_dialer);
            item.setTitle(R.string.take_away_view_mode_grid);
        } else {
            item.setIcon(android.R.drawable.ic_menu_sort_by_size);
            item.setTitle(R.string.take_away_view_mode_list);
        }
    }
}
