/*
 * Stand-in for io.realm.RealmObject: a stored object is the object itself, so a setter called
 * inside a transaction changes the stored row.
 */
package io.realm;

public abstract class RealmObject {
    public void deleteFromRealm() {
        Realm.store.remove(this);
    }
}
