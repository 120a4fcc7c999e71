// Stand-in for Realm's RealmResults: a snapshot list of the objects a query found.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    RealmResults(Collection<E> items) {
        super(items);
    }
}
