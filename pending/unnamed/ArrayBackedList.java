package unnamed;

import com.google.common.base.Preconditions;

/**
 * An ImmutableList whose elements stand in a range of a backing array: backingArray, getStart and
 * getEnd name the array and the range, and are what ImmutableList's getInternalArray,
 * getInternalArrayStart and getInternalArrayEnd answer. subList gives a SubListView over this list.
 */
public abstract class ArrayBackedList extends ImmutableList {

    public ArrayBackedList(int elementCount) {
        super(elementCount);
    }

    public Object[] backingArray() {
        return super.getInternalArray();
    }

    public int getStart() {
        return super.getInternalArrayStart();
    }

    public int getEnd() {
        return super.getInternalArrayEnd();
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
    public ArrayBackedList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return new SubListView(this, fromIndex, length);
    }
}
