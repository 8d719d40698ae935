package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class Country extends RealmObject {
    @PrimaryKey
    private long id;
    private String name;
    // ISO 3166-1 alpha-2 code, e.g. "DE"
    private String iso2;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIso2() {
        return iso2;
    }

    /**
     * The server's country list, a JSON array.
     */
    public static class CountryList extends ArrayList<Country> {
    }
}
