/*
 * Holds a mutable list of items tied to an owner; iterating an ItemList walks that public list
 * directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Iterable {
    public final ArrayList items = new ArrayList();
    public final ItemOwner parent;

    public ItemList(ItemOwner itemOwner) {
        this.parent = itemOwner;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
