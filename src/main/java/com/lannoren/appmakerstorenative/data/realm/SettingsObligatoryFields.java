package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SettingsObligatoryFields extends RealmObject {
    // keys of the checkout blocks that must be filled in, e.g. "text", "delivery_type"
    private RealmList<RealmString> order;

    public RealmList<RealmString> getOrder() {
        return order;
    }
}
