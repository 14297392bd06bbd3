/*
 * A latitude and longitude pair that writes itself to a Parcel in the safe-parcel layout, with
 * CREATOR rebuilding it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GeoPoint extends AbstractSafeParcelable {
   public static final Parcelable.Creator<GeoPoint> CREATOR = new GeoPointCreator(22);
   public final double latitude;
   public final double longitude;

   public GeoPoint(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // beginHeader returns the position that finishHeader needs to close the object, so the two
      // calls must stay paired.
      int header = ParcelWriter.beginHeader(dest, 20293);
      // Field ids 1 and 2 tag latitude and longitude, and each header is written just before its
      // double.
      ParcelWriter.writeHeader(dest, 1, 8);
      dest.writeDouble(this.latitude);
      ParcelWriter.writeHeader(dest, 2, 8);
      dest.writeDouble(this.longitude);
      ParcelWriter.finishHeader(dest, header);
   }
}
