// Stands in for Realm Java 3.5: io.realm.RealmResults (live: re-run in place after commits, listeners told of changes).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private final List<E> rows = new ArrayList<>();
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    boolean loaded;
    private long fingerprint;

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : new ArrayList<>(rows)) {
            RealmStore.deleteObject(row);
        }
        rows.clear();
        return true;
    }

    /**
     * No thread or Looper check is made here, unlike Realm, which throws IllegalStateException
     * when a listener is added on a thread that cannot deliver notifications.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (listeners.isEmpty() && loaded) {
            fingerprint = RealmStore.fingerprint(rows);
        }
        listeners.add(listener);
        if (query.realm != null) {
            query.realm.listened.add(this);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener is silently ignored in this stub, whereas Realm throws
        // IllegalArgumentException for it, as addChangeListener does.
        listeners.remove(listener);
        if (listeners.isEmpty() && query.realm != null) {
            query.realm.listened.remove(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        if (query.realm != null) {
            query.realm.listened.remove(this);
        }
    }

    void refresh() {
        List<E> fresh = query.rows(sortField);
        if (sortOrder == Sort.DESCENDING) {
            Collections.reverse(fresh);
        }
        rows.clear();
        rows.addAll(fresh);
        loaded = true;
    }

    void notifyIfChanged() {
        if (listeners.isEmpty()) {
            return;
        }
        long current = RealmStore.fingerprint(rows);
        if (current != fingerprint) {
            fingerprint = current;
            fire();
        }
    }

    /** An async query always reports once, even when it finds nothing. */
    void loadAsync() {
        if (query.realm != null && query.realm.isClosed()) {
            return;
        }
        refresh();
        fingerprint = RealmStore.fingerprint(rows);
        fire();
    }

    private void fire() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
