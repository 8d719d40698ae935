/*
 * Realm-stored model holding a single private long id and no accessors.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class Status extends RealmObject {
    private long id;
}
