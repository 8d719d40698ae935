// Stands in for Realm Java 3.5: io.realm.internal.Row (a type only).
package io.realm.internal;

public interface Row {
}
