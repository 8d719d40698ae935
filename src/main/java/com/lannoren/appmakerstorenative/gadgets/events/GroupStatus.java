/*
 * A Realm-persisted model whose only field is a private long id.
 */
package com.lannoren.appmakerstorenative.gadgets.events;

import io.realm.RealmObject;

public class GroupStatus extends RealmObject {
    private long id;
}
