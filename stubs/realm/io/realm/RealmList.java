// Stands in for Realm Java 3.5: io.realm.RealmList (a managed list copies what is added into its Realm).
package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public class RealmList<E extends RealmModel> extends ArrayList<E> {

    /** Set when the list belongs to a managed object. */
    transient RealmStore store;

    public RealmList() {
    }

    @Override
    public boolean add(E object) {
        return super.add(managed(object));
    }

    @Override
    public void add(int index, E object) {
        super.add(index, managed(object));
    }

    void addUnmanaged(E object) {
        super.add(object);
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        return store == null ? object : (E) store.copy(object, true, new IdentityHashMap<>());
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(null, null, this);
    }

    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E object : new ArrayList<>(this)) {
            RealmStore.deleteObject(object);
        }
        super.clear();
        return true;
    }
}
