/*
 * Realm model for a currency with a code and a symbol, both only readable through getters.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class Currency extends RealmObject {
    // ISO 4217 code, e.g. "EUR"
    private String code;
    private String symbol;

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }
}
