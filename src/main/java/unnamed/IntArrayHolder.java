/*
 * An Id3Frame subclass carrying three ints and two int arrays, written to and read from a Parcel
 * in the same order, with equality and hashing over all five fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntArrayHolder extends Id3Frame {
    public static final Parcelable.Creator<IntArrayHolder> CREATOR = new MetadataEntryCreator(22);
    public final int index;
    public final int level;
    public final int mode;
    public final int[] values;
    public final int[] extraValues;

    /**
     * Reads mode, level, index, values and extraValues in exactly the order writeToParcel writes
     * them; reordering either side would assign values to the wrong fields.
     */
    public IntArrayHolder(Parcel in) {
        super("");
        this.mode = in.readInt();
        this.level = in.readInt();
        this.index = in.readInt();
        this.values = in.createIntArray();
        this.extraValues = in.createIntArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IntArrayHolder other = (IntArrayHolder) obj;
        if (this.mode != other.mode || this.level != other.level || this.index != other.index || !Arrays.equals(this.values, other.values) || !Arrays.equals(this.extraValues, other.extraValues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 527, which is 17 * 31, and folds each field in by multiplying by 31; for
        // mode 1, level 2 and index 3 this gives 15731663 before the array hashes are added.
        int result = (((527 + this.mode) * 31 + this.level) * 31 + this.index) * 31;
        result = (Arrays.hashCode(this.values) + result) * 31;
        return Arrays.hashCode(this.extraValues) + result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mode);
        dest.writeInt(this.level);
        dest.writeInt(this.index);
        dest.writeIntArray(this.values);
        dest.writeIntArray(this.extraValues);
    }

    public IntArrayHolder(int mode, int level, int index, int[] values, int[] extraValues) {
        super("");
        this.mode = mode;
        this.level = level;
        this.index = index;
        // The arrays are stored as given rather than copied, so later changes by the caller alter
        // equals and hashCode results.
        this.values = values;
        this.extraValues = extraValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
