// Stands in for Realm Java 3.5: io.realm.Realm (an in-memory store per file name, shared by all instances).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class Realm extends BaseRealm {

    /** Where notifications and async work run; null means Android's main looper. */
    static Executor sMainThread;
    private static RealmConfiguration sDefaultConfiguration;

    final RealmConfiguration configuration;
    final RealmStore store;
    final Thread owner = Thread.currentThread();
    private final List<WeakReference<RealmResults<?>>> results = new ArrayList<>();
    /** Results with listeners are held strongly, as Realm does, so callers need not keep them. */
    final Set<RealmResults<?>> listened = new HashSet<>();
    private boolean closed;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (sDefaultConfiguration == null) {
            sDefaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    /**
     * A null configuration is stored as is here, where Realm rejects it with an
     * IllegalArgumentException.
     */
    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        sDefaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = sDefaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (RealmStore.BY_NAME) {
            store = RealmStore.BY_NAME.computeIfAbsent(configuration.name, n -> new RealmStore(configuration.mediator));
        }
        // Each call builds a new instance here; Realm returns the same reference-counted instance
        // for repeated calls on one thread.
        Realm realm = new Realm(configuration, store);
        synchronized (store) {
            store.instances.add(realm);
        }
        return realm;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (RealmStore.BY_NAME) {
            store = RealmStore.BY_NAME.get(configuration.name);
        }
        if (store != null) {
            // This empties the in-memory store even while instances are open and always returns
            // true; Realm throws when the file still has open instances.
            store.clear();
        }
        return true;
    }

    static void post(Runnable task) {
        if (sMainThread != null) {
            sMainThread.execute(task);
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        store.checkSchema(clazz);
        return new RealmQuery<>(this, clazz, null);
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.lock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        endTransaction(true);
    }

    /** Ends the transaction; edits already made to objects are kept (no rollback here). */
    public void cancelTransaction() {
        endTransaction(false);
    }

    private void endTransaction(boolean commit) {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a transaction.");
        }
        try {
            store.sweepDeleted();
            if (commit) {
                List<Realm> open;
                synchronized (store) {
                    open = new ArrayList<>(store.instances);
                }
                for (Realm realm : open) {
                    if (realm.owner == Thread.currentThread()) {
                        realm.refreshResults(false);
                    }
                }
                store.scheduleNotify();
            }
        } finally {
            inTransaction = false;
            store.lock.unlock();
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(final Transaction transaction) {
        // The transaction runs through post() here, so on the main looper or sMainThread, and
        // nothing is returned; Realm runs it on a background thread and returns a RealmAsyncTask.
        post(() -> {
            Realm realm = getInstance(configuration);
            try {
                realm.executeTransaction(transaction);
            } finally {
                realm.close();
            }
        });
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        store.checkWrite();
        return store.mediator.copyOrUpdate(this, object, true, new HashMap<>());
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        if (!store.isLive(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return store.mediator.createDetachedCopy(object, Integer.MAX_VALUE, new HashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public void insertOrUpdate(RealmModel object) {
        store.checkWrite();
        store.mediator.insertOrUpdate(this, object, new HashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        store.checkWrite();
        store.mediator.insertOrUpdate(this, objects);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.checkSchema(clazz);
        store.deleteAll(clazz);
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        synchronized (store) {
            store.instances.remove(this);
        }
        results.clear();
        listened.clear();
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    void register(RealmResults<?> result) {
        results.add(new WeakReference<>(result));
    }

    /** Re-runs every loaded live result in place; with notify, listeners hear of the ones that changed. */
    void refreshResults(boolean notify) {
        List<RealmResults<?>> current = new ArrayList<>();
        for (Iterator<WeakReference<RealmResults<?>>> it = results.iterator(); it.hasNext(); ) {
            RealmResults<?> result = it.next().get();
            if (result == null) {
                it.remove();
            } else {
                current.add(result);
            }
        }
        for (RealmResults<?> result : current) {
            if (result.loaded && !closed) {
                result.refresh();
                if (notify) {
                    result.notifyIfChanged();
                }
            }
        }
    }
}
