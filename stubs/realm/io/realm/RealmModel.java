// Stands in for Realm Java 3.5: io.realm.RealmModel.
package io.realm;

public interface RealmModel {
}
