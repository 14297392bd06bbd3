package unnamed;

/**
 * Base type of items that carry a size (see FixedSizeItem).
 */
public abstract class SizedItemBase {
}
