/*
 * Stand-in for io.realm.Realm: Realm's native core does not load on a desktop JVM, so this keeps
 * the objects of every class in one in-memory store for the life of the process.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    static final List<RealmObject> store = new ArrayList<>();
    private static final Realm instance = new Realm();

    /**
     * Starts the process's store empty.
     */
    public static void init(Context context) {
        store.clear();
    }

    public static Realm getDefaultInstance() {
        return instance;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        if (!store.contains(object)) store.add(object);
        return object;
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void close() {
    }
}
