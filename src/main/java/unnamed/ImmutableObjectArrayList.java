/*
 * Read-only list backed by an object array in which only the first count slots are in use. The
 * BillingConstants hooks expose that range, start 0 and end count, so bulk copies read the array
 * directly, and get checks indices against count.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends BillingConstants {
    /**
     * Shared empty instance with zero elements.
     */
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int count;

    public ImmutableObjectArrayList(int i, Object[] objArr) {
        this.elements = objArr;
        this.count = i;
    }

    @Override // unnamed.BillingConstants
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.count;
        // Copies the first count entries into objArr from index 0; objArr must hold at least count
        // slots or arraycopy throws.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override // unnamed.BillingConstants
    public final int internalArrayEnd() {
        return this.count;
    }

    @Override // unnamed.BillingConstants
    public final int internalArrayStart() {
        return 0;
    }

    @Override // unnamed.BillingConstants
    public final boolean isPartialView() {
        return false;
    }

    @Override // java.util.List
    public final Object get(int i) {
        IndexPreconditions.checkIndex(i, this.count);
        Object obj = this.elements[i];
        // A null stored slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // unnamed.BillingConstants
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.count;
    }
}
