package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class ConditionalLogicContainer extends RealmObject {
    private long id;
}
