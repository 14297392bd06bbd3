/*
 * A record of seven strings that parcels itself in the safe-parcel layout, writing each string
 * under its own field id between beginHeader and finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableStringRecord extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableStringRecord> CREATOR = new SafeParcelCreator(26);
   public final String primary;
   public final String quaternary;
   public final String quinary;
   public final String secondary;
   public final String septenary;
   public final String senary;
   public final String tertiary;

   public ParcelableStringRecord(String primary, String secondary, String tertiary, String quaternary, String quinary, String senary, String septenary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.quinary = quinary;
      this.senary = senary;
      this.septenary = septenary;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int n) {
      // The flags argument is overwritten with the header start position, which finishHeader needs
      // to close the header.
      n = ParcelWriter.beginHeader(parcel, 20293);
      // Ids follow constructor order, so primary is 1 and septenary is 7, even though the fields
      // are declared in a different order.
      ParcelWriter.writeString(parcel, 1, this.primary);
      ParcelWriter.writeString(parcel, 2, this.secondary);
      ParcelWriter.writeString(parcel, 3, this.tertiary);
      ParcelWriter.writeString(parcel, 4, this.quaternary);
      ParcelWriter.writeString(parcel, 5, this.quinary);
      ParcelWriter.writeString(parcel, 6, this.senary);
      ParcelWriter.writeString(parcel, 7, this.septenary);
      ParcelWriter.finishHeader(parcel, n);
   }
}
