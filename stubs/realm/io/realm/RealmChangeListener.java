// Stands in for Realm Java 3.5: io.realm.RealmChangeListener.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
