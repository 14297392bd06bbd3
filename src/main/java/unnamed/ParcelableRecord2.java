/*
 * Holds six ints, a boolean and a string, and writes them to a Parcel as numbered SafeParcelable
 * fields. The static CREATOR turns parcels back into instances.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord2 extends AbstractSafeParcelable {
   /**
    * The platform looks up this static field by name to unparcel the class.
    */
   public static final Parcelable.Creator<ParcelableRecord2> CREATOR = new RecordParcelCreator(8);
   public final int first;
   public final int second;
   public final int third;
   public final int fourth;
   public final int fifth;
   public final int sixth;
   public final boolean flag;
   public final String text;

   public ParcelableRecord2(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, String text) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.flag = flag;
      this.text = text;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // The value returned here must be handed to ParcelWriter.finishHeader after the last field. Field ids 1 to 8
      // follow in ascending order.
      int start = ParcelWriter.beginHeader(out, 20293);
      // Each int field gets a header carrying its id and a 4-byte length, and then the raw int.
      ParcelWriter.writeHeader(out, 1, 4);
      out.writeInt(this.first);
      ParcelWriter.writeHeader(out, 2, 4);
      out.writeInt(this.second);
      ParcelWriter.writeHeader(out, 3, 4);
      out.writeInt(this.third);
      ParcelWriter.writeHeader(out, 4, 4);
      out.writeInt(this.fourth);
      ParcelWriter.writeHeader(out, 5, 4);
      out.writeInt(this.fifth);
      ParcelWriter.writeHeader(out, 6, 4);
      out.writeInt(this.sixth);
      ParcelWriter.writeHeader(out, 7, 4);
      // The boolean is stored as a full 4-byte int, 1 for true and 0 for false, under id 7.
      out.writeInt(this.flag ? 1 : 0);
      // writeString receives id 8 itself, so no separate writeHeader call comes before it.
      ParcelWriter.writeString(out, 8, this.text);
      ParcelWriter.finishHeader(out, start);
   }
}
