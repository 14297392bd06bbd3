/*
 * Holds a list of items given at construction; only that list is kept.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder {
    public final ArrayList items;

    public ItemListHolder(ArrayList items, String title, Long timestamp) {
        this.items = items;
    }
}
