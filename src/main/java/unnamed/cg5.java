package unnamed;

/**
 * A growable list builder: c adds one element (nulls are refused); f gives the capacity to grow
 * an array of oldCapacity to hold at least minCapacity elements.
 */
public final class cg5 extends ArrayBuilder {
    public cg5(int initialCapacity) {
        super(initialCapacity);
    }

    public static int f(int oldCapacity, int minCapacity) {
        return newCapacity(oldCapacity, minCapacity);
    }

    public cg5 c(Object element) {
        add(element);
        return this;
    }

    @Override
    public cg5 addUnchecked(Object element) {
        add(element);
        return this;
    }
}
