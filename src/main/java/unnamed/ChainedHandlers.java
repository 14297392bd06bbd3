/*
 * Routes values to handlers looked up by RepeatingKey, each handler writing into a RecordSink. A
 * single value goes to its registered single handler or else to fallback; a run of values from an
 * iterator goes to a registered multi handler, otherwise item by item through handleSingle, or as
 * a whole to parent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class ChainedHandlers {
    public static final NO_OP_SINGLE_TYPE NO_OP_SINGLE;
    public static final NO_OP_MULTI_TYPE NO_OP_MULTI;
    public final HashMap singleHandlers;
    public final HashMap multiHandlers;
    public final NO_OP_SINGLE_TYPE fallback;
    public NO_OP_MULTI_TYPE parent;

    public ChainedHandlers() {
        this.singleHandlers = new HashMap();
        this.multiHandlers = new HashMap();
        this.parent = null;
        this.fallback = DefaultSingleHandler.INSTANCE;
    }

    /**
     * Copies entries into fresh maps, so handlers registered on the copy later do not appear in
     * other, though the handler objects themselves are shared.
     */
    public ChainedHandlers(ChainedHandlers other) {
        this.singleHandlers = new HashMap();
        this.multiHandlers = new HashMap();
        this.singleHandlers.putAll(other.singleHandlers);
        this.multiHandlers.putAll(other.multiHandlers);
        this.fallback = other.fallback;
        this.parent = other.parent;
    }

    public void handleSingle(RepeatingKey key, Object value, RecordSink target) {
        NO_OP_SINGLE_TYPE handler = (NO_OP_SINGLE_TYPE) this.singleHandlers.get(key);
        if (handler != null) {
            handler.handle(key, value, target);
        } else {
            this.fallback.handle(key, value, target);
        }
    }

    public void handleMultiple(RepeatingKey key, Iterator iterator, RecordSink destination) {
        NO_OP_MULTI_TYPE multiHandler = (NO_OP_MULTI_TYPE) this.multiHandlers.get(key);
        if (multiHandler != null) {
            multiHandler.handleAll(key, iterator, destination);
            return;
        }
        // Without a multi handler, or with a single handler registered for the key, handle each item on its own
        NO_OP_MULTI_TYPE parentHandler = this.parent;
        if (parentHandler == null || this.singleHandlers.containsKey(key)) {
            while (iterator.hasNext()) {
                Object item = iterator.next();
                handleSingle(key, item, destination);
            }
            return;
        }
        // Reached only when a parent exists and no single handler is registered for key, so the
        // whole iterator is left to the parent.
        parentHandler.handleAll(key, iterator, destination);
    }

    static {
        NO_OP_SINGLE = new NO_OP_SINGLE_TYPE(0);
        NO_OP_MULTI = new NO_OP_MULTI_TYPE(0);
    }
}
