/*
 * Carries a list of strings and a list of ParcelableInfo items across an Android Parcel.
 * writeToParcel writes the strings before the items, the same order in which the Parcel
 * constructor reads them back, and changing the order on either side breaks decoding.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableItemList implements Parcelable {
   public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelableCreator(10);
   public final ArrayList strings;
   public final ArrayList items;

   public ParcelableItemList(Parcel parcel) {
      strings = parcel.createStringArrayList();
      items = parcel.createTypedArrayList(ParcelableInfo.CREATOR);
   }

   /**
    * Returns 0 because no file descriptors are written into the parcel.
    */
   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeStringList(strings);
      parcel.writeTypedList(items);
   }
}
