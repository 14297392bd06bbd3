/*
 * A parcelable search result with title, subtitle and rank, written as one headed block of three
 * numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationSearchParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSearchParcel> CREATOR = new LocationSearchParcelCreator(1);
    public final String title;
    public final String subtitle;
    public final int rank;

    public LocationSearchParcel(String title, String subtitle, int rank) {
        this.title = title;
        this.subtitle = subtitle;
        this.rank = rank;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.title);
        ParcelWriter.writeString(parcel, 2, this.subtitle);
        // rank gets an explicit header for field 3 sized 4, the byte length of the int written
        // next.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.rank);
        // Closes the block begun at headerStart, so it must come after every field is written.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
