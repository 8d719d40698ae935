/*
 * Realm model with one private id and no accessors.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class AppPublishData extends RealmObject {
    private long id;
}
