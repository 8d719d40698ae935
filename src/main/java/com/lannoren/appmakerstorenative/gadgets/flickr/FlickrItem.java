/*
 * A Realm-persisted model whose only field is a private long id.
 */
package com.lannoren.appmakerstorenative.gadgets.flickr;

import io.realm.RealmObject;

public class FlickrItem extends RealmObject {
    private long id;
}
