package unnamed;

/**
 * Growth of a builder's backing array.
 */
public final class BuilderCapacity {
    private BuilderCapacity() {
    }

    /**
     * The capacity to grow an array of oldCapacity slots to so that it holds minCapacity: half as
     * much again plus one, or minCapacity itself if that is more.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        long grown = (long) oldCapacity + (oldCapacity >> 1) + 1;
        return (int) Math.min(Integer.MAX_VALUE, Math.max(grown, minCapacity));
    }
}
