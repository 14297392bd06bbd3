/*
 * Pairs a Source with a SizeHolder target in final fields that only the constructor sets.
 */
package unnamed;

public final class SourceTargetPair {

    public final Source source;
    public final SizeHolder target;

    public SourceTargetPair(Source source, SizeHolder sizeHolder) {
        this.source = source;
        this.target = sizeHolder;
    }
}
