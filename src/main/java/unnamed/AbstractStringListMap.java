/*
 * Read-only multi-valued string map. The constructor copies a map of string keys to string lists
 * into a fresh StringKeyMap, and every later query reads only that copy. Changes made to the
 * caller's map after construction are therefore not seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class AbstractStringListMap implements HeadersLike {

    public final Map map;

    public AbstractStringListMap(Map originalMap) {

        Map newMap = new StringKeyMap();

        // Each value list is copied element by element with a String cast, so a non-String element
        // fails here with ClassCastException rather than later.
        for (Map.Entry entry : (Set<Map.Entry>) originalMap.entrySet()) {
            String key = (String) entry.getKey();
            List rawList = (List) entry.getValue();
            int size = rawList.size();
            List list = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                list.add((String) rawList.get(i));
            }
            newMap.put(key, list);
        }

        this.map = newMap;

    }

    /**
     * Returns an unmodifiable view of the entry set, so equals and hashCode compare keys together
     * with their value lists.
     */
    @Override
    public final Set keys() {
        Set originalSet = this.map.entrySet();
        Set unmodifiableSet = Collections.unmodifiableSet(originalSet);
        return unmodifiableSet;
    }

    @Override
    public final boolean isStrict() {
        return true;
    }

    @Override
    public final boolean contains(String key) {
        List list = (List) this.map.get(key);
        return list != null;
    }

    @Override
    public final void forEach(Function2 action) {
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            action.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    /**
     * Equal only to a HeadersLike that reports strict and whose keys() set matches, which for this
     * class means identical names and value lists.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof HeadersLike) {
            HeadersLike otherHeaders = (HeadersLike) other;
            return true == otherHeaders.isStrict() && this.keys().equals(otherHeaders.keys());
        }
        return false;
    }

    /**
     * Returns the first value for the key, or null when the key is absent; an empty list makes
     * CollectionsKt.first throw NoSuchElementException.
     */
    @Override
    public final String get(String key) {
        List list = (List) this.map.get(key);
        return list != null ? (String) CollectionsKt.first(list) : null;
    }

    /**
     * Boolean.hashCode(true) is 1231, so the result is 1231 * 961 = 1182991 plus the hash of the
     * entry set.
     */
    @Override
    public final int hashCode() {
        int result = this.keys().hashCode();
        return Boolean.hashCode(true) * 961 + result;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Set names() {
        Set originalSet = this.map.keySet();
        Set unmodifiableSet = Collections.unmodifiableSet(originalSet);
        return unmodifiableSet;
    }

}
