// Stands in for Realm Java 3.5: io.realm.exceptions.RealmMigrationNeededException (never thrown here).
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String path, String message) {
        super(message);
    }
}
