/*
 * Immutable record of a code, two strings, a byte array, an array of points, an int of flags and
 * nine nested parcelable sections, carried across process boundaries in the safe-parcel format.
 * writeToParcel wraps every field in one object envelope and tags each with a field number from 1
 * to 15, in declaration order. CREATOR rebuilds instances on the reading side, which matches
 * values by those numbers rather than by write order. Changing or reusing a number therefore
 * breaks compatibility with existing readers, while the order of the write calls can change
 * freely.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelPayload extends AbstractSafeParcelable {
    /**
     * The Parcelable contract requires a public static CREATOR field, which Android looks up by
     * reflection when unmarshalling this class.
     */
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelCreator(7);
    public final int code;
    public final String title;
    public final String subtitle;
    public final byte[] thumbnail;
    public final Point[] corners;
    public final int flags;
    public final StartSection start;
    public final EndSection end;
    public final TertiarySection tertiary;
    public final QuaternarySection quaternary;
    public final QuinarySection quinary;
    public final SenarySection senary;
    public final SeptenarySection septenary;
    public final OctonarySection octonary;
    public final NonarySection nonary;

    public ParcelPayload(int code, String title, String subtitle, byte[] thumbnail, Point[] corners, int flags, StartSection start, EndSection end, TertiarySection tertiary, QuaternarySection quaternary, QuinarySection quinary, SenarySection senary, SeptenarySection septenary, OctonarySection octonary, NonarySection nonary) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.corners = corners;
        this.flags = flags;
        this.start = start;
        this.end = end;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.septenary = septenary;
        this.octonary = octonary;
        this.nonary = nonary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the header position so endObject can go back and fill in the total
        // length. Every field write must sit between the two calls, or the reader will mis-size
        // the object.
        int i = ParcelHelper.beginObject(parcel, 20293);
        // An int field is written by hand: a header for field 1 declaring 4 bytes, then the raw
        // int. Field 6 repeats the same pattern for flags.
        ParcelHelper.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelHelper.writeString(parcel, 2, this.title);
        ParcelHelper.writeString(parcel, 3, this.subtitle);
        ParcelHelper.writeBytes(parcel, 4, this.thumbnail);
        // As a typed array, each Point is flattened through its own writeToParcel, using the
        // caller's flags.
        ParcelHelper.writeTypedArray(parcel, 5, this.corners, flags);
        ParcelHelper.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(this.flags);
        // Sections go under fields 7 to 15 as nested parcelables, each receiving the caller's
        // flags unchanged.
        ParcelHelper.writeParcelable(parcel, 7, this.start, flags);
        ParcelHelper.writeParcelable(parcel, 8, this.end, flags);
        ParcelHelper.writeParcelable(parcel, 9, this.tertiary, flags);
        ParcelHelper.writeParcelable(parcel, 10, this.quaternary, flags);
        ParcelHelper.writeParcelable(parcel, 11, this.quinary, flags);
        ParcelHelper.writeParcelable(parcel, 12, this.senary, flags);
        ParcelHelper.writeParcelable(parcel, 13, this.septenary, flags);
        ParcelHelper.writeParcelable(parcel, 14, this.octonary, flags);
        ParcelHelper.writeParcelable(parcel, 15, this.nonary, flags);
        ParcelHelper.endObject(parcel, i);
    }
}
