package unnamed;

import java.util.HashMap;

/** Cache map from a menu item to its wrapper (ReceiverController.wrapMenuItem); created with an initial capacity. */
public final class ItemMap extends HashMap {
    public ItemMap(int capacity) {
        super(capacity);
    }
}
