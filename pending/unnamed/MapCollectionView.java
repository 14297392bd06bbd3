/*
 * Presents a CompactMap as a live Set of either its entries or its keys, chosen by kind. Each
 * operation first asks the map for a delegate Map. When one exists, the call goes to that map's
 * entrySet or keySet. Otherwise the call works on the compact map's arrays through its index
 * lookup, iterator and removal helpers. clear and size act on the whole map in both views.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapCollectionView extends AbstractSet {
    public final CompactMap map;
    // 0 views the entries, anything else the keys
    public final int kind;

    public MapCollectionView(CompactMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // When the map has a delegate, its entry set answers. Otherwise a match needs the
                // key's index and an equal value stored at that index.
                Map delegate = this.map.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                CompactMap backing = this.map;
                int index = backing.indexOf(entry.getKey());
                if (index == -1 || !DecoderEngines.objectsEqual(backing.requireValues()[index], entry.getValue())) {
                    return false;
                }
                return true;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Map delegate = this.map.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                }
                // Iterator mode 1 is used for the entry view and mode 0 for the key view.
                return new CompactMapIterator(this.map, 1);
            default:
                Map keyDelegate = this.map.delegateOrNull();
                if (keyDelegate != null) {
                    return keyDelegate.keySet().iterator();
                }
                return new CompactMapIterator(this.map, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed = false;
        switch (this.kind) {
            case 0:
                Map delegate = this.map.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                CompactMap backing = this.map;
                // Removal only goes ahead when the backing arrays exist. Otherwise false is
                // returned.
                if (!backing.needsAllocArrays()) {
                    int mask = backing.hashTableMask();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object table = backing.table;
                    Objects.requireNonNull(table);
                    // The lookup needs both key and value to match, so an entry with the right key
                    // but another value is not removed. A result of -1 means no such entry.
                    int findEntryIndex = PackedHashTables.findEntryIndex(key, value, mask, table, backing.requireEntries(), backing.requireKeys(), backing.requireValues());
                    if (findEntryIndex != -1) {
                        // The found index is refilled by moveLastEntry with the same mask before
                        // entryCount is lowered. Metadata is raised by 32 as part of the same
                        // removal.
                        backing.moveLastEntry(findEntryIndex, mask);
                        backing.entryCount--;
                        backing.metadata += 32;
                        removed = true;
                    }
                }
                return removed;
            default:
                Map keyDelegate = this.map.delegateOrNull();
                if (keyDelegate != null) {
                    return keyDelegate.keySet().remove(obj);
                }
                // Comparing against the NOT_FOUND marker rather than null lets removeHelper's
                // result tell a missing key apart from any value it returns.
                if (this.map.removeHelper(obj) != CompactMap.NOT_FOUND) {
                    removed = true;
                }
                return removed;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
