/*
 * Parcelable carrying a string value and an optional list of strings in the safe-parcel layout. An
 * outer header wraps field 1 for the list and field 2 for the value, and CREATOR is a
 * FlagParcelCreator supplied for unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new FlagParcelCreator(10);
    public final List tags;
    public final String value;

    public StringListParcel(String value, ArrayList tags) {
        this.tags = tags;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        List tags = this.tags;
        // A null tags list writes no field 1 at all, so the parcel has no such field instead of an
        // empty list.
        if (tags != null) {
            int innerStart = ParcelWriter.beginHeader(parcel, 1);
            parcel.writeStringList(tags);
            ParcelWriter.finishHeader(parcel, innerStart);
        }

        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishHeader(parcel, start);
    }
}
