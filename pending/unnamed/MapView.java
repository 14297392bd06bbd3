/*
 * Presents a LinkedMap as a Set whose elements are either Map.Entry objects or keys, chosen once
 * by kind. Changes made through the view go straight to the backing map, so clear and remove alter
 * the map itself. size and clear act the same for both kinds. Entry lookups find the node by key
 * with find(key, false) and then compare the stored value with Objects.equals. Iteration is handed
 * to an ElementIterator in mode 0 or 1.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// Kind 0 is a view of the map's entries, any other kind a view of its keys.
public final class MapView extends AbstractSet {
    

    /**
     * Set once in the constructor, so each method's switch takes the same branch for the whole
     * life of the view.
     */
    public final int kind;

    public final
    LinkedMap map_;



    public MapView(LinkedMap linkedMap_, int kind) {
        super();
        this.kind = kind;
        this.map_ = linkedMap_;

    }


    /**
     * Both branches clear the whole map, so emptying the entry view and emptying the key view have
     * the same effect.
     */
    public final void clear() {
        LinkedMap map_ = this.map_;
        int kind = this.kind;
        switch (kind) {
            case 0:   map_.clear();
                       break;
            default:  map_.clear();
        }
    }


    public boolean contains(Object t) {
        LinkedMap map_
                = this.map_;
        int kind = this.kind;
        switch (kind) {
            // Anything that is not a Map.Entry is never contained in the entry view, whatever its
            // contents.
            case 0:   if (!(t instanceof Map.Entry)) {
                return false;
            }
                Map.Entry entry = (Map.Entry) t;
                 LinkedNode match = null;
                LinkedNode node;
                // An entry with a null key is never looked up and so never matches. A
                // ClassCastException from find counts as not found.
                if (entry.getKey() != null) {
                    try {
                        node = map_.find(entry.getKey(), false);
                    } catch (ClassCastException e) {

                        node = null;
                    }
                } else {
                    node = null;
                }
                // Values are compared with Objects.equals, so a null stored value matches only a
                // null entry value.
                if (node != null && Objects.equals(node.value, entry.getValue())) {
                    match = node;
                }
                return match != null;
            default: return map_.containsKey(t);
        }
    }

    public Iterator iterator() {
        LinkedMap map_ = this.map_;
        int kind = this.kind;
        switch (kind) {
            // Mode 0 for the entry view and mode 1 for the key view.
            case 0:        return new ElementIterator(map_,
                     0);
            default:  return new ElementIterator(map_,
                                                                                                  1);
        }


    }

    /**
     * Returns true only when a node was actually unlinked. For entries, both the key and the value
     * must match: with the map {a=1}, removing the entry a=2 returns false and leaves the map as
     * it was.
     */
    public final boolean remove(Object t) {
        LinkedMap map_ = this.map_;
        int kind = this.kind;
       boolean removed=false;

        LinkedNode match = null;
        switch (kind) {
            case 0:       if (t instanceof Map.Entry) {


            LinkedNode node;
            Map.Entry entry = (Map.Entry) t;
            if (entry.getKey() != null) {
                try {
                    node = map_.find(entry.getKey(), false);
                } catch (ClassCastException e) {
                    node = null;
                }
            } else {
                node = null;
            }
            if (node != null && Objects.equals(node.value, entry.getValue())) {
                match = node;
            }
            if (match != null) {
              map_.removeNode(match, true);
                removed = true;
            }
        } return removed;
            // A null key returns false without any lookup. A ClassCastException from find is
            // swallowed, so the node stays null and the method returns false.
            default:  LinkedNode node = null;
                if (t != null) {
                    try {
                        node = map_.find(t, false);
                    } catch (ClassCastException e) {

                    }
                }
                if (node != null) {
                    map_.removeNode(node, true);
                }
                boolean is = node != null;

                return is;
        }
    }

    /**
     * Reads the map's size field directly, so the view never counts entries itself.
     */
    public final int size() {
        LinkedMap map_ = this.map_;
        int kind = this.kind;
        switch (kind) {
            case 0:       return map_.size;
            default:  return map_.size;
        }
    }


}
