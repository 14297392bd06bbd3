/*
 * Writes a code and a string array into a parcel inside an object header. The header's start
 * position is recorded first and then passed back to finishObjectHeader. The code is field 2 and
 * the array is field 3; CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableStringArray extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStringArray> CREATOR = new SafeParcelCreator(11);
    public int code;
    public String[] values;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelHelper.beginObjectHeader(parcel, 20293);
        int code = this.code;
        // The header marks field 2 as having a 4-byte payload, which is the size of the int
        // written next.
        ParcelHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt(code);
        ParcelHelper.writeStringArray(parcel, 3, this.values);
        ParcelHelper.finishObjectHeader(parcel, headerStart);
    }
}
