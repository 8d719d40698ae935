package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The conditional logic of a form field: it is shown when all its rules hold.
 */
public class ConditionalLogicContainer extends RealmObject {
    private long id;
    private RealmList<ConditionalLogicFormEditor> rules;

    public RealmList<ConditionalLogicFormEditor> getRules() {
        return rules;
    }
}
