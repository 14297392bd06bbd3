package unnamed;

import java.util.HashMap;

/**
 * The modules a script may require(): each module name maps to the Callable that creates its
 * implementation (an Expression) the first time it is required.
 */
public final class ApiRegistry {
    public final HashMap factories = new HashMap();
}
