/*
 * Offers two distinct BaseLoader instances; the class adds no state, so they differ only by
 * identity.
 */
package unnamed;

public final class SourceTypes extends BaseLoader {
    public static final SourceTypes PRIMARY = new SourceTypes();
    public static final SourceTypes SECONDARY = new SourceTypes();
}
