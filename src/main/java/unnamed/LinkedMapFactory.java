package unnamed;

import java.util.LinkedHashMap;

/**
 * The instance creator MultiHandler2 picks for a Map type whose key type is not a String: each create() makes a
 * new, empty map that keeps insertion order (kind 5 of the merged TaskDispatcher, moved out of it).
 */
public final class LinkedMapFactory implements InstanceFactory {
    /** The creator kind MultiHandler2 passes (5, like its sibling creators). */
    public final int kind;

    public LinkedMapFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // Each call returns a new, empty map that keeps insertion order.
        return new LinkedHashMap<>();
    }
}
