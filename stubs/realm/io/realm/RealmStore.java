// Stands in for Realm Java 3.5's native storage: the in-memory tables of one Realm file.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    static final Map<String, RealmStore> BY_NAME = new HashMap<>();
    private static final Map<Class<?>, Meta> META = new ConcurrentHashMap<>();

    final RealmProxyMediator mediator;
    final ReentrantLock lock = new ReentrantLock();
    final List<Realm> instances = new ArrayList<>();
    private final Map<Class<?>, ArrayList<Object>> tables = new HashMap<>();
    private final Map<Class<?>, HashMap<Object, Object>> pkIndex = new HashMap<>();
    private final Set<Object> live = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());

    RealmStore(RealmProxyMediator mediator) {
        this.mediator = mediator;
    }

    static void deleteObject(Object object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        synchronized (BY_NAME) {
            for (RealmStore store : BY_NAME.values()) {
                // Realm unlinks a deleted object at once; here that waits for the commit, so a second
                // delete of it through a link or list not yet swept is a no-op.
                if (store.isLive(object) || store.isDeleted(object)) {
                    store.delete(object);
                    return;
                }
            }
        }
        throw new IllegalStateException("Object malformed: missing object in Realm.");
    }

    void checkWrite() {
        if (!lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void checkSchema(Class<?> clazz) {
        if (!mediator.getModelClasses().contains(clazz)) {
            throw new RealmException(clazz + " is not part of the schema for this Realm");
        }
    }

    synchronized boolean isLive(Object object) {
        return live.contains(object);
    }

    synchronized boolean isDeleted(Object object) {
        return deleted.contains(object);
    }

    synchronized List<Object> snapshot(Class<?> clazz) {
        ArrayList<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    /** Copies an object graph into the store (insert, insertOrUpdate, copyToRealmOrUpdate, managed list add). */
    synchronized Object copy(Object src, boolean update, Map<Object, Object> cache) {
        if (src == null || live.contains(src)) {
            return src;
        }
        Object target = cache.get(src);
        if (target != null) {
            return target;
        }
        checkWrite();
        Class<?> clazz = modelClass(src);
        checkSchema(clazz);
        Meta meta = meta(clazz);
        HashMap<Object, Object> index = pkIndex.computeIfAbsent(clazz, c -> new HashMap<>());
        Object pk = meta.pk == null ? null : get(meta.pk, src);
        if (meta.pk != null) {
            target = index.get(pk);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + pk);
            }
        }
        if (target == null) {
            @SuppressWarnings("unchecked")
            Class<RealmModel> c = (Class<RealmModel>) clazz;
            target = mediator.newInstance(c, null, null, null, false, Collections.<String>emptyList());
            tables.computeIfAbsent(clazz, c2 -> new ArrayList<>()).add(target);
            if (meta.pk != null) {
                index.put(pk, target);
            }
            live.add(target);
        }
        cache.put(src, target);
        for (Field f : meta.fields) {
            Object v = get(f, src);
            if (v instanceof RealmModel) {
                v = copy(v, update, cache);
            } else if (v instanceof RealmList || RealmList.class.isAssignableFrom(f.getType())) {
                // a managed object's list is never null in Realm, only empty
                RealmList<RealmModel> list = new RealmList<>();
                for (Object e : v == null ? Collections.emptyList() : (RealmList<?>) v) {
                    list.addUnmanaged((RealmModel) copy(e, update, cache));
                }
                list.store = this;
                v = list;
            } else {
                v = cloneValue(v);
            }
            set(f, target, v);
        }
        return target;
    }

    synchronized void delete(Object object) {
        checkWrite();
        if (!live.remove(object)) {
            return;
        }
        Class<?> clazz = modelClass(object);
        ArrayList<Object> table = tables.get(clazz);
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
        Field pk = meta(clazz).pk;
        if (pk != null) {
            pkIndex.get(clazz).remove(get(pk, object));
        }
        deleted.add(object);
    }

    synchronized void deleteAll(Class<?> clazz) {
        checkWrite();
        ArrayList<Object> table = tables.remove(clazz);
        if (table != null) {
            live.removeAll(table);
            deleted.addAll(table);
        }
        pkIndex.remove(clazz);
    }

    /** At commit: links to deleted objects become null and deleted objects leave every list, as in Realm. */
    synchronized void sweepDeleted() {
        if (deleted.isEmpty()) {
            return;
        }
        for (Object object : live) {
            for (Field f : meta(modelClass(object)).fields) {
                Object v = get(f, object);
                if (v instanceof RealmList) {
                    ((RealmList<?>) v).removeIf(deleted::contains);
                } else if (v != null && deleted.contains(v)) {
                    set(f, object, null);
                }
            }
        }
        deleted.clear();
    }

    synchronized void clear() {
        tables.clear();
        pkIndex.clear();
        live.clear();
        deleted.clear();
    }

    /** After a commit: the main thread re-runs its live results and tells listeners of those that changed. */
    void scheduleNotify() {
        // One task per commit rather than a coalescing flag: a dropped task (a test resetting the
        // looper) must not stop later notifications. A result that did not change does not fire twice.
        Realm.post(() -> {
            List<Realm> open;
            synchronized (this) {
                open = new ArrayList<>(instances);
            }
            for (Realm realm : open) {
                if (realm.owner == Thread.currentThread() && !realm.isClosed()) {
                    realm.refreshResults(true);
                }
            }
        });
    }

    /** A deep unmanaged copy; links deeper than maxDepth become null (copyFromRealm, createDetachedCopy). */
    static Object detach(Object object, int depth, int maxDepth, Map<Object, Object> cache) {
        Object copy = cache.get(object);
        if (copy != null) {
            return copy;
        }
        Meta meta = meta(modelClass(object));
        try {
            copy = meta.ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create " + meta.ctor.getDeclaringClass() + ": " + e);
        }
        cache.put(object, copy);
        for (Field f : meta.fields) {
            Object v = get(f, object);
            if (v instanceof RealmModel) {
                v = depth < maxDepth ? detach(v, depth + 1, maxDepth, cache) : null;
            } else if (v instanceof RealmList) {
                RealmList<RealmModel> list = null;
                if (depth < maxDepth) {
                    list = new RealmList<>();
                    for (Object e : (RealmList<?>) v) {
                        list.add((RealmModel) detach(e, depth + 1, maxDepth, cache));
                    }
                }
                v = list;
            } else {
                v = cloneValue(v);
            }
            set(f, copy, v);
        }
        return copy;
    }

    /** Row identities and shallow field values: tells whether a result changed between commits. */
    static long fingerprint(List<?> rows) {
        long h = 1;
        for (Object row : rows) {
            h = 31 * h + System.identityHashCode(row);
            for (Field f : meta(modelClass(row)).fields) {
                Object v = get(f, row);
                if (v instanceof Collection) {
                    for (Object e : (Collection<?>) v) {
                        h = 31 * h + System.identityHashCode(e);
                    }
                } else if (v instanceof byte[]) {
                    h = 31 * h + java.util.Arrays.hashCode((byte[]) v);
                } else {
                    // Linked objects and list elements count only by identity. An edit inside a
                    // linked object therefore leaves the fingerprint unchanged and no listener
                    // fires, whereas Realm also reports changes to objects reached through links.
                    h = 31 * h + (v instanceof RealmModel ? System.identityHashCode(v) : v == null ? 0 : v.hashCode());
                }
            }
        }
        return h;
    }

    private static Object cloneValue(Object v) {
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        return v instanceof Date ? new Date(((Date) v).getTime()) : v;
    }

    static Class<?> modelClass(Object object) {
        return object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
    }

    static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Meta meta(Class<?> clazz) {
        return META.computeIfAbsent(clazz, Meta::new);
    }

    /** The persisted fields of a model class: not static, not transient, not @Ignore. */
    static final class Meta {
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new LinkedHashMap<>();
        final Class<?> clazz;
        Field pk;
        Constructor<?> ctor;

        Meta(Class<?> clazz) {
            this.clazz = clazz;
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                    byName.putIfAbsent(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        pk = f;
                    }
                }
            }
            try {
                ctor = clazz.getDeclaredConstructor();
                ctor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                ctor = null;
            }
        }

        Field field(String name) {
            Field f = byName.get(name);
            if (f == null) {
                throw new IllegalArgumentException("field '" + name + "' not found in '" + clazz.getSimpleName() + "'");
            }
            return f;
        }
    }
}
