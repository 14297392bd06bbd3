package unnamed;

import com.google.common.base.Preconditions;

/**
 * Index checks for the read-only lists.
 */
public final class Indexes {
    private Indexes() {
    }

    /** Returns index when 0 <= index < size, else throws IndexOutOfBoundsException. */
    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }
}
