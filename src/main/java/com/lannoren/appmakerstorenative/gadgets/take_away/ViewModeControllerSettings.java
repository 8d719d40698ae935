package com.lannoren.appmakerstorenative.gadgets.take_away;

import io.realm.RealmObject;

public class ViewModeControllerSettings extends RealmObject {
    private long id;
}
