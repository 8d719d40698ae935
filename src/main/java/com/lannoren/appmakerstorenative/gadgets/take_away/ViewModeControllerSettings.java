/*
 * Realm row storing one gadget's view mode, keyed by gadget id, which ViewModeController reads at
 * construction and overwrites on each toggle.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ViewModeControllerSettings extends RealmObject {
    @PrimaryKey
    private long id;
    private int mode;

    public ViewModeControllerSettings() {
    }

    public ViewModeControllerSettings(long id, int mode) {
        this.id = id;
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
