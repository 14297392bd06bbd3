/*
 * View of a range of a parent ArrayBackedList that shares its backing array and translates indices
 * by offset.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class SubListView extends ArrayBackedList {
    public final ArrayBackedList parentList;
    public final transient int offset;
    public final transient int length;

    public SubListView(ArrayBackedList list, int offset, int length) {
        super(1);
        this.parentList = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] backingArray() {
        return this.parentList.backingArray();
    }

    @Override
    public final int getStart() {
        return this.parentList.getStart() + this.offset;
    }

    @Override
    public final int getEnd() {
        return this.parentList.getStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length, not the parent's, before shifting by
        // offset.
        Preconditions.checkElementIndex(index, this.length);
        return this.parentList.get(index + this.offset);
    }

    @Override
    public final ArrayBackedList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Slices are taken from the parent directly, so offset 2 with subList(1, 3) yields
        // parent.subList(3, 5) instead of a view of a view.
        return this.parentList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
