/*
 * Keeps protocol-buffer fields that went unrecognised, as parallel arrays of packed tags and
 * values, and can compute their wire size and write them back out. Entries are appended only while
 * the set is mutable, and ensureCapacity grows the arrays as needed. getSerializedSize caches its
 * total in memoizedSize, and writeTo emits the entries in insertion order through the CodedOutput
 * held by a WrapperHolder. A group holds another set as its value, so both sizing and writing
 * recurse into it.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set with mutable false, so addField on it goes to Assertions.fail.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public boolean mutable;
    /**
     * A value of -1 means the size has not been computed yet, and any other value is returned as
     * it stands.
     */
    public int memoizedSize = -1;
    /**
     * Each tag packs the field number above the three wire-type bits, so field 5 with wire type 2
     * is (5 << 3) | 2 = 42; only the first count slots of the arrays are in use.
     */
    public int[] tags;
    public int count;
    public Object[] values;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newMutableInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Adds tag size plus payload size for each entry, then caches the total so later calls skip
     * the loop.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size == -1) {
            size = 0;

            for (int i = 0; i < this.count; ++i) {
                int tag = this.tags[i];
                int fieldNumber = tag >>> 3;
                // The low three bits of a tag hold the wire type.
                int wireType = tag & 7;
                int fieldSize;
                // Wire type 0 holds a Long that is written as a varint, so its size depends on the
                // value.
                if (wireType == 0) {
                    fieldSize = CodedOutput.computeTagSize(fieldNumber << 3) + CodedOutput.computeUInt64SizeNoTag((Long) this.values[i]);
                } else if (wireType != 1) {
                    if (wireType == 2) {
                        int length = ((LengthDelimitedBytes) this.values[i]).size();
                        // The byte length and tag size go to
                        // SchemaRegistry.addLengthDelimitedSize, and its result replaces the
                        // running total, so continue skips the addition below.
                        size = SchemaRegistry.addLengthDelimitedSize(length, length, CodedOutput.computeTagSize(fieldNumber << 3), size);
                        continue;
                    }

                    if (wireType != 3) {
                        if (wireType != 5) {
                            // Any other wire type, 4 included, reports UnknownFieldError and
                            // returns 0 without caching anything.
                            Preconditions.fail(new UnknownFieldError());
                            return 0;
                        }

                        // Wire type 5 is a fixed 32-bit value: the tag plus four bytes.
                        fieldSize = CodedOutput.computeTagSize(fieldNumber << 3) + 4;
                    } else {
                        // A group is framed by a start tag and an end tag.
                        int tagSize = CodedOutput.computeTagSize(fieldNumber << 3);
                        fieldSize = tagSize + tagSize + ((UnknownFieldSet) this.values[i]).getSerializedSize();
                    }
                } else {
                    // Wire type 1 is a fixed 64-bit value: the tag plus eight bytes.
                    fieldSize = CodedOutput.computeTagSize(fieldNumber << 3) + 8;
                }

                size += fieldSize;
            }

            this.memoizedSize = size;
        }

        return size;
    }

    /**
     * Makes room, then appends one entry; an immutable set calls Assertions.fail and stores
     * nothing.
     */
    public final void addField(int tag, Object value) {
        if (this.mutable) {
            this.ensureCapacity(this.count + 1);
            this.tags[this.count] = tag;
            this.values[this.count] = value;
            ++this.count;
        } else {
            Assertions.fail();
        }

    }

    public final void writeTo(WrapperHolder holder) throws OutputWriteException {
        CodedOutput output = (CodedOutput) holder.value;
        if (this.count != 0) {
            for (int i = 0; i < this.count; ++i) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;
                switch (wireType) {
                    case 0:
                        output.writeUInt64(fieldNumber, (Long) value);
                        break;
                    case 1:
                        output.writeFixed64(fieldNumber, (Long) value);
                        break;
                    case 2:
                        LengthDelimitedBytes bytes = (LengthDelimitedBytes) value;
                        // The tag varint is built by hand as the field number shifted left three
                        // with wire type 2, followed by the byte length and then the bytes.
                        output.writeVarint32(fieldNumber << 3 | 2);
                        output.writeVarint32(bytes.size());
                        bytes.writeTo(output);
                        break;
                    case 3:
                        // The nested set writes through the same holder, so its fields land
                        // between the start tag and the end tag.
                        output.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet) value).writeTo(holder);
                        output.writeTag(fieldNumber, 4);
                        break;
                    case 4:
                    // Wire type 4 and any unlisted type abort with a RuntimeException that wraps
                    // UnknownFieldError.
                    default:
                        throw new RuntimeException(new UnknownFieldError());
                    case 5:
                        output.writeFixed32(fieldNumber, (Integer) value);
                }
            }

        }
    }

    /**
     * Grows both arrays to the larger of threshold and 1.5 times count, and never below eight;
     * count 8 with length 8 and threshold 9 gives capacity 12.
     */
    public final void ensureCapacity(int threshold) {
        if (threshold > this.tags.length) {
            int capacity = this.count / 2 + this.count;
            if (capacity >= threshold) {
                threshold = capacity;
            }

            capacity = threshold;
            if (threshold < 8) {
                capacity = 8;
            }

            this.tags = Arrays.copyOf(this.tags, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }

    }

    @Override
    public final boolean equals(Object thisUnknownFieldSet) {
        boolean equal = true;
        // Sets are equal when their counts match and the used tags and values match pairwise;
        // mutable, memoizedSize and the slots past count play no part.
        if (this != thisUnknownFieldSet) {
            if (thisUnknownFieldSet != null && thisUnknownFieldSet instanceof UnknownFieldSet) {
                UnknownFieldSet that = (UnknownFieldSet) thisUnknownFieldSet;
                final int count = this.count;
                if (count != that.count) {
                    return false;
                } else {
                    int[] thisTag = this.tags;
                    int[] thatTag = that.tags;
                    int i = 0;

                    while(i < count) {

                        if (thisTag[i] != thatTag[i]) {
                            return false;
                        }

                        ++i;
                    }

                    Object[] thisObjects = this.values;
                    Object[] thatObjects = that.values;

                    int count2 = this.count;
                    for (int j = 0; j < count2; ++j) {
                        if (!thisObjects[j].equals(thatObjects[j])) {
                            return false;
                        }
                    }

                    return equal;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        // Starts from 17 * 31 + count and folds in 31-based hashes of the used tags and values;
        // for one tag 8, tagsHash is 17 * 31 + 8 = 535.
        int result = count + 527;
        int[] tags = this.tags;
        int tagsHash = 17;

        for (int i = 0; i < count; ++i) {
            tagsHash = tagsHash * 31 + tags[i];
        }

        result = (result * 31 + tagsHash) * 31;
        Object[] values = this.values;
        int valuesCount = this.count;
        int valuesHash = 17;

        for (int i = 0; i < valuesCount; ++i) {
            valuesHash = valuesHash * 31 + values[i].hashCode();
        }

        return result + valuesHash;
    }
}
