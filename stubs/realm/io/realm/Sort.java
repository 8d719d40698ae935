// Stands in for Realm Java 3.5: io.realm.Sort.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
