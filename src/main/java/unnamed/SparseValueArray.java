/*
 * A final subclass of Android's SparseArray that adds no members of its own.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseValueArray extends SparseArray {
}
