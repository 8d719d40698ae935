// Stands in for Realm Java 3.5: io.realm.exceptions.RealmException.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
