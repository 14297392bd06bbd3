/*
 * Wraps a byte array for transport in a Parcel in safe-parcel form: writeToParcel opens an object
 * header, writes the array as field 2, and then finishes the header using the start position it
 * got back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ByteArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new ParcelableCreator(14);
    public final byte[] bytes;

    public ByteArrayParcelable(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 2, this.bytes);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
