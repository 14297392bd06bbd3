package unnamed;

import java.util.AbstractCollection;

/**
 * The collection base of AbstractImmutableSet: java.util.AbstractCollection under the name the code
 * uses.
 */
public abstract class AbstractSetBase extends AbstractCollection {
}
