// Stands in for Realm Java 3.5: io.realm.Case.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
