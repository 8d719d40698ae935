/*
 * A Realm model that stores a numeric id and offers no accessors.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class ForecastSettings extends RealmObject {
    private long id;
}
