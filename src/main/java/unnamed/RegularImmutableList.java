/*
 * Immutable list over the first length slots of a given array, which is stored as is, not copied.
 * get checks the index against length and rejects null elements. The copy and internal-array
 * accessors all expose or copy exactly slots 0 to length-1.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance over a zero-length array.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(int length, Object[] elements) {
        super(0);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        Indexes.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot inside the range throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int fillArray(Object[] objects) {
        int i = this.length;
        // Copies into the start of the target, which must hold at least length slots, and returns
        // the count copied.
        System.arraycopy(this.elements, 0, objects, 0, i);
        return i;
    }

    @Override
    public final int getInternalArrayEnd() {
        return this.length;
    }

    @Override
    public final int getInternalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] getInternalArray() {
        return this.elements;
    }

    @Override
    public final int fillArrayInPlace(Object[] objects) {
        return fillArray(objects);
    }

    @Override
    public final Object[] getBackingArrayOrNull() {
        return getInternalArray();
    }

    @Override
    public final int getStartIndex() {
        return getInternalArrayStart();
    }

    @Override
    public final int getEndIndexAlt() {
        return getInternalArrayEnd();
    }
}
