/*
 * A schedule record that parcels itself in the safe-parcel layout. writeToParcel opens a header,
 * writes five numeric fields each preceded by a field id and size, and closes the header at the
 * position that beginHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableSchedule extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableSchedule> CREATOR = new SafeParcelCreator(7);
   public final int endHour;
   public final long durationMillis;
   public final int flags;
   /**
    * The only non-final field, so it can change after construction.
    */
   public int sequence;
   public final int startHour;

   public ParcelableSchedule(int sequence, int startHour, int endHour, long durationMillis, int flags) {
      this.sequence = sequence;
      this.startHour = startHour;
      this.endHour = endHour;
      this.durationMillis = durationMillis;
      this.flags = flags;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int n) {
      // The incoming flags value is replaced by the header start position, which finishHeader
      // needs.
      n = ParcelWriter.beginHeader(parcel, 20293);
      int sequence = this.sequence;
      // Field ids run from 2 to 6; the ints are declared with size 4 and the long duration with
      // size 8.
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(sequence);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.startHour);
      ParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.endHour);
      ParcelWriter.writeHeader(parcel, 5, 8);
      parcel.writeLong(this.durationMillis);
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(this.flags);
      ParcelWriter.finishHeader(parcel, n);
   }
}
