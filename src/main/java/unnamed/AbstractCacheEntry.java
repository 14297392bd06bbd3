/*
 * An abstract subtype of BaseEntry that adds no members.
 */
package unnamed;

public abstract class AbstractCacheEntry extends BaseEntry {
}
