// Stand-in for Play services' Api (a named API handed to GoogleApiClient.Builder.addApi).
package com.google.android.gms.common.api;

public final class Api<O> {

    private final String mName;

    public Api(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
