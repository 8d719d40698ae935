// Stands in for Realm Java 3.5: io.realm.RealmQuery (conditions by field name, dotted paths through lists match ANY element).
package io.realm;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    final Realm realm;
    private final Class<E> clazz;
    private final List<E> list;
    /** A group is a list of alternatives joined by or(); each alternative is a list of conditions joined by and. */
    private List<List<Predicate<Object>>> group = newGroup();
    private final ArrayDeque<List<List<Predicate<Object>>>> outer = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> list) {
        this.realm = realm;
        this.clazz = clazz;
        this.list = list;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(field, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return add(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return add(field, v -> {
            for (Long value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> between(String field, int from, int to) {
        return add(field, v -> v instanceof Number && ((Number) v).doubleValue() >= from && ((Number) v).doubleValue() <= to);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return add(field, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> isNotNull(String field) {
        return add(field, v -> v != null);
    }

    public RealmQuery<E> beginGroup() {
        outer.push(group);
        group = newGroup();
        return this;
    }

    public RealmQuery<E> or() {
        group.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> inner = group;
        group = outer.pop();
        group.get(group.size() - 1).add(o -> matches(inner, o));
        return this;
    }

    public long count() {
        return rows(null).size();
    }

    public Number sum(String field) {
        long whole = 0;
        double real = 0;
        boolean integral = true;
        for (E row : rows(null)) {
            for (Object v : values(row, field)) {
                if (v instanceof Float || v instanceof Double || v instanceof BigDecimal) {
                    integral = false;
                }
                if (v instanceof Number) {
                    whole += ((Number) v).longValue();
                    real += ((Number) v).doubleValue();
                }
            }
        }
        return integral ? (Number) whole : (Number) real;
    }

    public RealmResults<E> findAll() {
        return results(null, Sort.ASCENDING, false);
    }

    public RealmResults<E> findAllAsync() {
        return results(null, Sort.ASCENDING, true);
    }

    public RealmResults<E> findAllSorted(String field) {
        return results(field, Sort.ASCENDING, false);
    }

    public RealmResults<E> findAllSorted(String field, Sort sortOrder) {
        return results(field, sortOrder, false);
    }

    public RealmResults<E> findAllSortedAsync(String field) {
        return results(field, Sort.ASCENDING, true);
    }

    public E findFirst() {
        for (E row : source()) {
            if (matches(group, row)) {
                return row;
            }
        }
        return null;
    }

    private RealmResults<E> results(String sortField, Sort sortOrder, boolean async) {
        RealmResults<E> results = new RealmResults<>(this, sortField, sortOrder);
        if (realm != null) {
            realm.register(results);
        }
        if (async) {
            Realm.post(results::loadAsync);
        } else {
            results.refresh();
        }
        return results;
    }

    /** The matching rows, read from a snapshot of the table (or the list), sorted ascending with nulls first. */
    List<E> rows(String sortField) {
        List<E> rows = new ArrayList<>();
        for (E row : source()) {
            if (matches(group, row)) {
                rows.add(row);
            }
        }
        if (sortField != null) {
            rows.sort(Comparator.comparing(row -> first(row, sortField), RealmQuery::compare));
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private List<E> source() {
        return list != null ? new ArrayList<>(list) : (List<E>) (List<?>) realm.store.snapshot(clazz);
    }

    /**
     * No thread or closed-Realm check is made when a condition is added, and a value whose type
     * differs from the field's type simply never matches. Realm's query methods instead throw
     * IllegalStateException on a closed Realm or a foreign thread, and IllegalArgumentException on
     * such a type mismatch.
     */
    private RealmQuery<E> add(String path, Predicate<Object> leaf) {
        group.get(group.size() - 1).add(o -> {
            for (Object v : values(o, path)) {
                if (leaf.test(v)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object o) {
        for (List<Predicate<Object>> all : group) {
            if (all.stream().allMatch(p -> p.test(o))) {
                return true;
            }
        }
        return false;
    }

    /** The values a dotted path reaches from o; a list on the way contributes every element. */
    private static List<Object> values(Object o, String path) {
        List<Object> out = new ArrayList<>();
        collect(o, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(Object o, String[] path, int i, List<Object> out) {
        Object v = RealmStore.get(RealmStore.meta(RealmStore.modelClass(o)).field(path[i]), o);
        if (i == path.length - 1) {
            out.add(v);
        } else if (v instanceof Collection) {
            for (Object e : (Collection<?>) v) {
                if (e != null) {
                    collect(e, path, i + 1, out);
                }
            }
        } else if (v != null) {
            collect(v, path, i + 1, out);
        }
    }

    private static Object first(Object row, String field) {
        List<Object> v = values(row, field);
        return v.isEmpty() ? null : v.get(0);
    }

    private static boolean same(Object v, Number value) {
        if (value == null || !(v instanceof Number)) {
            return value == null && v == null;
        }
        Number n = (Number) v;
        boolean integral = !(n instanceof Float || n instanceof Double || value instanceof Float || value instanceof Double);
        return integral ? n.longValue() == value.longValue() : n.doubleValue() == value.doubleValue();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number && a.getClass() != b.getClass()) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
