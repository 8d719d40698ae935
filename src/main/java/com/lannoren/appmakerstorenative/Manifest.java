/*
 * Exposes one permission name as a string constant in a nested class.
 */
package com.lannoren.appmakerstorenative;

public final class Manifest {
    @SuppressWarnings("unused")
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.apps.appSample.permission.C2D_MESSAGE";
    }
}
