/*
 * Stores objects by integer index in an atomic array, which grows when a write falls past its end.
 * Reads past the end return null instead of failing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableSlots {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableSlots(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        // The array is read into a local first, so a concurrent grow that swaps the field cannot
        // change the length between the check and the get.
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void put(int i, Object slotValue) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, slotValue);
            return;
        }
        // The new length is the larger of index+1 and twice the old length; for example, length 4
        // and put(9) give 10, while length 4 and put(5) give 8.
        int i2 = i + 1;
        int i3 = length * 2;
        if (i2 < i3) {
            i2 = i3;
        }
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(i2);
        for (int i4 = 0; i4 < length; i4++) {
            atomicReferenceArray2.set(i4, atomicReferenceArray.get(i4));
        }
        atomicReferenceArray2.set(i, slotValue);
        this.array = atomicReferenceArray2;
    }
}
