package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class FormEditorLocation extends RealmObject {
    private long id;
}
