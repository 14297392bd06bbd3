/*
 * Holds one static LinkedHashSet shared across the program, which iterates in insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class PendingRegistry {
    public static final LinkedHashSet registry = new LinkedHashSet();
}
