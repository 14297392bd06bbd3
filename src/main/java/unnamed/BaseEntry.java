package unnamed;

/**
 * Base type of cache entries; AbstractCacheEntry is its only subtype and adds nothing.
 */
public abstract class BaseEntry {
}
