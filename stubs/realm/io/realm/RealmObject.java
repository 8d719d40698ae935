// Stands in for Realm Java 3.5: io.realm.RealmObject (no instance state; its proxy subclass marks a managed object).
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        RealmStore.deleteObject(this);
    }

    // The static entry points the mediators call on each XxxRealmProxy; inherited by every model and its proxy.

    protected static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // These throw here, while each generated proxy supplies its own schema, table and JSON
        // code.
        throw new UnsupportedOperationException();
    }

    protected static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        throw new UnsupportedOperationException();
    }

    protected static List<String> getFieldNames() {
        throw new UnsupportedOperationException();
    }

    protected static String getTableName() {
        throw new UnsupportedOperationException();
    }

    protected static RealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException();
    }

    protected static RealmModel createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    protected static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache argument is ignored and a new identity map is used, whereas generated proxies
        // record their copies in the caller's cache.
        return (E) realm.store.copy(object, update, new IdentityHashMap<>());
    }

    protected static void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        realm.store.copy(object, false, new IdentityHashMap<>());
    }

    protected static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        copyAll(realm, objects, false);
    }

    protected static void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        realm.store.copy(object, true, new IdentityHashMap<>());
    }

    protected static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        copyAll(realm, objects, true);
    }

    @SuppressWarnings("unchecked")
    protected static <E extends RealmModel> E createDetachedCopy(E realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return (E) RealmStore.detach(realmObject, currentDepth, maxDepth, new IdentityHashMap<>());
    }

    private static void copyAll(Realm realm, Iterator<? extends RealmModel> objects, boolean update) {
        Map<Object, Object> cache = new IdentityHashMap<>();
        while (objects.hasNext()) {
            realm.store.copy(objects.next(), update, cache);
        }
    }
}
