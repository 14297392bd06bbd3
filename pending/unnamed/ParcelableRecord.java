/*
 * Carries an int code, a header and a payload across an Android Parcel in the safe-parcel layout.
 * The three values are written as fields 1 to 3 inside an object header, and CREATOR rebuilds the
 * record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new FlagParcelCreator(12);
    public final int code;
    public final RecordHeader header;
    public final RecordPayload payload;

    public ParcelableRecord(int code, RecordHeader header, RecordPayload payload) {
        this.code = code;
        this.header = header;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // 20293 is the object header marker
        int headerStart = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field 1 is declared with size 4, the byte width of the int written next.
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeParcelableField(dest, 2, this.header, flags);
        ParcelWriter.writeParcelableField(dest, 3, this.payload, flags);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
