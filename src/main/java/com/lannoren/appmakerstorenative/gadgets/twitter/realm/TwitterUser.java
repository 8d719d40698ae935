/*
 * Realm model holding only a numeric id field, with no accessors.
 */
package com.lannoren.appmakerstorenative.gadgets.twitter.realm;

import io.realm.RealmObject;

public class TwitterUser extends RealmObject {
    private long id;
}
