package com.lannoren.appmakerstorenative.utils;

import java.util.Collection;

public class ListUtils {

    /**
     * True for null as well as for an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
