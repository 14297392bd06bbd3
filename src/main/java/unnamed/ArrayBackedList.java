package unnamed;

import com.google.common.base.Preconditions;

/**
 * An ImmutableList whose elements stand in a range of a backing array: backingArray, getStart and
 * getEnd name the array and the range, and are what ImmutableList's getInternalArray,
 * getInternalArrayStart and getInternalArrayEnd answer. subList gives a SubListView over this list.
 */
public abstract class ArrayBackedList extends ImmutableList {

    /** kind is FixedSizeCollection's (1: toArray reads getBackingArray/getStartIndex/getEndIndex). */
    public ArrayBackedList(int kind) {
        super(kind);
    }

    /** The backing array, or null when the list has none (then toArray copies element by element). */
    public Object[] backingArray() {
        return null;
    }

    /** Where the elements start in the backing array. */
    public int getStart() {
        return 0;
    }

    /** Where the elements end in the backing array. */
    public int getEnd() {
        return size();
    }

    @Override
    public final Object[] getInternalArray() {
        return backingArray();
    }

    @Override
    public final int getInternalArrayStart() {
        return getStart();
    }

    @Override
    public final int getInternalArrayEnd() {
        return getEnd();
    }

    @Override
    public final Object[] getBackingArray() {
        return backingArray();
    }

    @Override
    public final Object[] getBackingArrayOrNull() {
        return backingArray();
    }

    @Override
    public final int getStartIndex() {
        return getStart();
    }

    @Override
    public final int getEndIndex() {
        return getEnd();
    }

    @Override
    public final int getEndIndexAlt() {
        return getEnd();
    }

    @Override
    public final int fillArrayInPlace(Object[] array) {
        return fillArray(array);
    }

    @Override
    public ArrayBackedList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return new SubListView(this, fromIndex, length);
    }
}
