package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class ConditionalLogicFormEditor extends RealmObject {
    private long id;
}
