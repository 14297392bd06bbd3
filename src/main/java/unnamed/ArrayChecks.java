package unnamed;

/**
 * Element checks for array-backed builders.
 */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    /**
     * Checks that the first count elements of items are non-null; returns items.
     */
    public static Object[] checkElementsNotNull(int count, Object[] items) {
        for (int i = 0; i < count; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return items;
    }
}
