package com.lannoren.appmakerstorenative.data.user_realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Points extends RealmObject {
    private RealmList<PointDetails> details;

    /**
     * Must be called inside a write transaction on a managed instance.
     */
    public void deleteCascade() {
        if (details != null) details.deleteAllFromRealm();
        deleteFromRealm();
    }
}
