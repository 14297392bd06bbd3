/*
 * Carries an enabled flag and a count through a Parcel as two numbered int fields, wrapped in a
 * header that is opened first and finished last.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class FlagCountParcelable extends AbstractSafeParcelable {

    public final boolean enabled;
    public final int count;

    public static final Parcelable.Creator<FlagCountParcelable> CREATOR = new FlagParcelCreator(1);

    /**
     * The arguments come count first, then isEnabled. The parcel writes enabled first, as field 1,
     * encoded as 1 or 0.
     */
    public FlagCountParcelable(int count, boolean isEnabled) {
        this.enabled = isEnabled;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Keep this position: it is passed to finishHeader once every field is written.
        int pos = ParcelWriter.beginHeader(dest, 20293);

        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.enabled ? 1 : 0);

        // Field 2 is count, so field order differs from constructor argument order.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.count);

        ParcelWriter.finishHeader(dest, pos);
    }
}
