// Stands in for Realm Java 3.5: io.realm.internal.ColumnInfo (a type only; the in-memory store needs no schema).
package io.realm.internal;

public class ColumnInfo {
}
