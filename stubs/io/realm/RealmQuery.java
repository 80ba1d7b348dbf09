/*
 * Stand-in for io.realm.RealmQuery: conditions on the named fields, read by reflection, over the
 * in-memory store.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Predicate<E>> conditions = new ArrayList<>();
    private String sortField;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        conditions.add(e -> Objects.equals(read(e, field), value));
        return this;
    }

    public RealmQuery<E> notEqualTo(String field, Object value) {
        conditions.add(e -> !Objects.equals(read(e, field), value));
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> greaterThanOrEqualTo(String field, Comparable value) {
        conditions.add(e -> value.compareTo(read(e, field)) <= 0);
        return this;
    }

    /**
     * Ascending by the field.
     */
    public RealmQuery<E> sort(String field) {
        sortField = field;
        return this;
    }

    /**
     * Live: every read runs the query again, so rows stored, changed or deleted later show.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (RealmObject object : Realm.store) {
            if (clazz.isInstance(object) && conditions.stream().allMatch(c -> c.test((E) object))) {
                rows.add((E) object);
            }
        }
        if (sortField != null) {
            rows.sort(Comparator.comparing(e -> (Comparable) read(e, sortField)));
        }
        return rows;
    }

    /**
     * A field name that does not exist throws here only when a stored object of the queried class
     * is tested, so on an empty store it goes unnoticed; Realm itself throws
     * IllegalArgumentException as soon as the condition is added.
     */
    private static Object read(Object object, String name) {
        try {
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + name, e);
        }
    }
}
