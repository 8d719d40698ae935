// Stands in for Realm Java 3.5: io.realm.BaseRealm (the object context the mediators fill around newInstance).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    BaseRealm() {
    }

    public abstract boolean isClosed();

    /** Proxies here keep their data in the model's own fields, so the context holds nothing. */
    static final class RealmObjectContext {
        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        }

        void clear() {
        }
    }
}
