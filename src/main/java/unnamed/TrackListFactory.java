package unnamed;

/**
 * Makes {@link ImmutableTrackList}s.
 */
public final class TrackListFactory {
    private TrackListFactory() {
    }

    /** A read-only copy of elements; a null element throws. */
    public static ImmutableTrackList copyOf(Object[] elements) {
        Object[] copy = elements.clone();
        ArrayChecks.checkElementsNotNull(copy.length, copy);
        return new ImmutableTrackList(ImmutableArrays.asList(copy.length, copy));
    }
}
