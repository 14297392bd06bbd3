package unnamed;

/**
 * A growable list builder: c adds one element (nulls are refused); f gives the capacity to grow
 * an array of oldCapacity to hold at least minCapacity elements.
 */
public final class GrowableListBuilder extends ArrayBuilder {
    public GrowableListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    public static int f(int oldCapacity, int minCapacity) {
        return newCapacity(oldCapacity, minCapacity);
    }

    public GrowableListBuilder c(Object element) {
        add(element);
        return this;
    }

    @Override
    public GrowableListBuilder addUnchecked(Object element) {
        add(element);
        return this;
    }
}
