/*
 * Carries a status code, a request code and an Intent across a Parcel as a safe-parcelable object.
 * writeToParcel opens a header, writes the three values as numbered fields, then closes the
 * header. CREATOR supplies the reading side.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ActivityResultParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new FlagParcelCreator(5);
   public final int statusCode;
   public final int requestCode;
   public final Intent data;

   public ActivityResultParcel(int statusCode, int requestCode, Intent data) {
      this.statusCode = statusCode;
      this.requestCode = requestCode;
      this.data = data;
   }

   @Override
   public final void writeToParcel(Parcel data, int flags) {
      // The value returned here goes to finishHeader at the end, so every field written between
      // the two calls belongs to this object.
      int parcel_size = ParcelWriter.beginHeader(data, 20293);
      // Each int field is preceded by a header with its field number and a size of 4, the byte
      // width of the int written next. The numbers 1, 2 and 3 identify the status code, request
      // code and Intent.
      ParcelWriter.writeHeader(data, 1, 4);
      data.writeInt(this.statusCode);
      ParcelWriter.writeHeader(data, 2, 4);
      data.writeInt(this.requestCode);
      ParcelWriter.writeParcelable(data, 3, this.data, flags);
      ParcelWriter.finishHeader(data, parcel_size);
   }
}
