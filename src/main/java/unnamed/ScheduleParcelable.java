/*
 * Parcelable record of a flag, name, priority, type and timestamp, written as five numbered
 * safe-parcel fields, with CREATOR built as ParcelCreators(29).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ScheduleParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScheduleParcelable> CREATOR = new ParcelCreators(29);
    public final boolean enabled;
    public final String name;
    public final int priority;
    public final int type;
    public final long timestamp;

    public ScheduleParcelable(long timestamp, int priorityIndex, String name, boolean enabled, int typeIndex) {
        this.enabled = enabled;
        this.name = name;
        // Both index arguments pass through fromIndex and are then reduced by 1, so the stored
        // values are not the arguments as given.
        this.priority = PriorityKind.fromIndex(priorityIndex) - 1;
        this.type = Booleans.fromIndex(typeIndex) - 1;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns a position that finishObjectHeader needs at the end, so every field
        // write must sit between these two calls.
        int header = ParcelWriter.beginHeader(dest, 20293);
        // Each header gives a field number and its byte size: 4 for the boolean written as an int
        // and for each int, 8 for the long.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(dest, 2, this.name);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.priority);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.type);
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(this.timestamp);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
