package unnamed;

import java.util.AbstractList;

/**
 * A fixed-size list view of an array, used to copy varargs into a new list; isVarargs records
 * that the array came from a varargs call.
 */
public final class ArrayAsList extends AbstractList {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayAsList(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Object get(int index) {
        return this.values[index];
    }

    @Override
    public int size() {
        return this.values.length;
    }
}
