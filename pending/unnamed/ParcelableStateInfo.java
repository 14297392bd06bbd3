/*
 * Holds a w98 config, two flags, a count and two int arrays, and writes them into a Parcel as
 * numbered fields 1 to 6 inside one header of the Android safe-parcel format; the reading side is
 * the zia CREATOR.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStateInfo> CREATOR = new zia(21);
    public final w98 config;
    public final boolean pinned;
    public final boolean enabled;
    public final int[] ids;
    public final int count;
    public final int[] extraIds;

    public ParcelableStateInfo(w98 config, boolean pinned, boolean enabled, int[] ids, int count, int[] extraIds) {
        this.config = config;
        this.pinned = pinned;
        this.enabled = enabled;
        this.ids = ids;
        this.count = count;
        this.extraIds = extraIds;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here with 20293 is closed by ParcelWriter.finishHeader with the returned start position,
        // so both calls must stay paired around every field.
        int parcelStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.config, i);
        // Each int-valued field is preceded by a writeHeader call with its field number and 4, the
        // byte width of the int that follows; the flags go out as 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.pinned ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // The arrays go through writeIntArray under field numbers 4 and 6, with no separate
        // writeHeader call here.
        ParcelWriter.writeIntArray(parcel, 4, this.ids);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeIntArray(parcel, 6, this.extraIds);
        ParcelWriter.finishHeader(parcel, parcelStart);
    }
}
