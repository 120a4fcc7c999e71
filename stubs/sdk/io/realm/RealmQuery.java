// Stand-in for Realm's RealmQuery: over all stored objects of one class.
package io.realm;

import java.util.Collection;

public class RealmQuery<E extends RealmObject> {
    private final Collection<E> items;

    RealmQuery(Collection<E> items) {
        this.items = items;
    }

    /**
     * Copies the matches now, where Realm's RealmResults stay live and update automatically.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(items);
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E item : items) {
            Number value = (Number) Realm.read(item, fieldName);
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }
}
