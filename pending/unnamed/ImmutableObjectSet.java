/*
 * Holds an immutable set of objects in two arrays. The elements array keeps the members in order
 * for copying, list views and iteration. The table array is an open-addressed hash table that
 * contains searches by linear probing from the smeared hash. The precomputed hash is returned as
 * hashCode, and count bounds every read of elements.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

public final class ImmutableObjectSet extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty set with zero hash, mask and count and a zero-length table, so contains answers
     * false without probing.
     */
    public static final ImmutableObjectSet EMPTY_SET = new ImmutableObjectSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int count;

    public ImmutableObjectSet(int hash, int mask, int count, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.count = count;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        Object[] source = this.elements;
        // Only the first count elements are copied, so dst needs room for count more from offset.
        // The returned index is where the next copy may start: offset 3 and count 4 give 7.
        System.arraycopy(source, 0, dst, offset, this.count);
        return offset + this.count;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] hashTable = this.table;
            // A zero-length table, as in EMPTY_SET, would put the masked slot out of range, so
            // this check comes before any probe.
            if (hashTable.length != 0) {
                // linear probing over the hash table
                for (int probe = HashMixer.smearedHash(obj);; probe++) {
                    int slot = this.mask & probe;
                    Object candidate = hashTable[slot];
                    // An empty slot ends the run of probes, so the object is absent. The mask
                    // keeps every probe index inside the table.
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int arrayLength() {
        return this.count;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final UnmodifiableIterator listIterator2() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableListBase asImmutableList() {
        Object[] source = this.elements;
        return ImmutableListBase.fromArray(this.count, source);
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
