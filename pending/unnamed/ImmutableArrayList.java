/*
 * Read-only list over the first length slots of an Object array, kept without copying; it exposes
 * that array with bounds 0 and length for bulk copies, and get calls uxb.b(index, length) and
 * rejects null slots.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends maa {

    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(int length, Object[] elements) {
        super(1);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return this.length;
    }

    @Override
    public Object get(int index) {
        uxb.b(index, this.length);
        Object e = this.elements[index];
        Objects.requireNonNull(e);
        return e;
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        Object[] src = this.elements;
        int size = this.length;
        // dst needs at least length slots; with length 3, slots 0 to 2 are copied and 3 is
        // returned.
        System.arraycopy(src, 0, dst, 0, size);
        return size;
    }

    @Override
    public int size() {
        return this.length;
    }

    static {
        Object[] objArr = new Object[0];
        EMPTY = new ImmutableArrayList(0, objArr);
    }

    public static final ImmutableArrayList EMPTY;
}
