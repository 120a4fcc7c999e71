// Stand-in for Realm: one in-memory store, objects kept per class by their @PrimaryKey field; each instance is open until closed.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm {
    private static final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();
    private boolean closed;

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
        Map<Object, RealmObject> table = tables.get(clazz);
        return new RealmQuery<>(table == null ? new ArrayList<E>() : (Collection<E>) table.values());
    }

    // Changes apply at once: a transaction has nothing to hold back.
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /**
     * Here the real Realm throws IllegalStateException when no write transaction is open, and it
     * returns a managed copy; this stub checks for no transaction and stores and returns the very
     * object passed.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
        Object key = read(object, null);
        Map<Object, RealmObject> table = tables.get(object.getClass());
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(object.getClass(), table);
        }
        table.put(key, object);
        return object;
    }

    // Reads the named field, or the @PrimaryKey field when name is null.
    static Object read(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (name == null ? f.isAnnotationPresent(PrimaryKey.class) : f.getName().equals(name)) {
                    try {
                        f.setAccessible(true);
                        return f.get(object);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No field " + (name == null ? "@PrimaryKey" : name) + " in " + object.getClass());
    }
}
