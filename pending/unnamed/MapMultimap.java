/*
 * Multimap that keeps a map from each key to its collection of values and a running count of all
 * values in totalSize. Custom serialization writes the value factory and then the map after the
 * default fields. Reading restores them in that same order and rebuilds totalSize from the
 * collection sizes. asMap builds one view that matches the backing map's kind and caches it.
 * clearAll empties every collection before clearing the map.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.SortedMap;

public final class MapMultimap extends MultimapBase implements Serializable {
    /**
     * These three fields are transient because writeObject and readObject handle them by hand:
     * factory and map are written explicitly, and totalSize is recounted on read.
     */
    public transient Map map;
    public transient int totalSize;
    public transient Supplier factory;

    public MapMultimap(Map map) {
        super(0);
        // The backing map must start empty, so totalSize can start at zero without counting
        // anything.
        Checks.checkArgument(map.isEmpty());
        this.map = map;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        Object loadedFactory = stream.readObject();
        Objects.requireNonNull(loadedFactory);
        this.factory = (Supplier)loadedFactory;
        Object loadedMap = stream.readObject();
        Objects.requireNonNull(loadedMap);
        this.map = (Map)loadedMap;
        this.totalSize = 0;

        Collection collection;
        boolean notEmpty;
        // Each collection adds its size after the check, so collections of sizes 2 and 3 give
        // totalSize 5. An empty collection fails the check.
        for(Iterator iterator = this.map.values().iterator(); iterator.hasNext(); this.totalSize += collection.size()) {
            collection = (Collection)iterator.next();
            notEmpty = !collection.isEmpty();
            Checks.checkArgument(notEmpty);
        }

    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(this.factory);
        stream.writeObject(this.map);
    }

    @Override
    public final Map asMap() {
        Map cached = this.asMapCache;
        if (cached == null) {
            Map current = this.map;
            // NavigableMap is tested first because every NavigableMap is also a SortedMap;
            // swapping the tests would give navigable maps only the sorted view.
            if (current instanceof NavigableMap) {
                cached = new NavigableAsMapView(this, (NavigableMap)this.map);
            } else if (current instanceof SortedMap) {
                cached = new SortedAsMapView(this, (SortedMap)this.map);
            } else {
                cached = new AsMapView(this, this.map, 0);
            }

            this.asMapCache = cached;
        }

        return cached;
    }

    public final void clearAll() {
        Iterator iterator = this.map.values().iterator();

        while(iterator.hasNext()) {
            Collection collection = (Collection)iterator.next();
            collection.clear();
        }

        this.map.clear();
        this.totalSize = 0;
    }

    public final Collection newList() {
        Object created = this.factory.get();
        return (List)created;
    }
}
