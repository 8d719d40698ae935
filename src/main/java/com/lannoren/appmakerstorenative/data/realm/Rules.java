/*
 * Realm-stored model whose only field is a private long id, without accessors.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class Rules extends RealmObject {
    private long id;
}
