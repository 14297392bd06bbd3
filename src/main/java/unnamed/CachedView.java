package unnamed;

import java.util.AbstractList;

/**
 * A list view that AbstractImmutableSet keeps in its cachedView field: java.util.AbstractList under
 * the name the code uses.
 */
public abstract class CachedView extends AbstractList {
}
