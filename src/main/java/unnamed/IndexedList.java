/*
 * A RandomAccess list type that can return another IndexedList starting from a given position.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList sliceFrom(int position);
}
