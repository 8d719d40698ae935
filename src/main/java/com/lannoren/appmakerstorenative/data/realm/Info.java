/*
 * A Realm model that holds nothing but a numeric id field.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class Info extends RealmObject {
    private long id;
}
