package unnamed;

/**
 * Read-only lists over arrays.
 */
public final class ImmutableArrays {
    private ImmutableArrays() {
    }

    /** The first size slots of elements as a read-only list (the shared empty list when size is 0). */
    public static ImmutableList asList(int size, Object[] elements) {
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(size, elements);
    }
}
