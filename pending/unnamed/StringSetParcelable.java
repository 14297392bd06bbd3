/*
 * A Parcelable value that holds a list, a boolean flag and two optional strings. The static union
 * method builds one from several StringSet objects. equals and hashCode both use all four fields.
 * writeToParcel writes the fields as numbered entries 1 to 4 inside a header that is opened before
 * them and closed after them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.common.base.Preconditions;

public final class StringSetParcelable extends AbstractSafeParcelable {
   /**
    * Android uses this creator to rebuild instances from a parcel; the static block at the end of
    * the class assigns it.
    */
   public static final Parcelable.Creator<StringSetParcelable> CREATOR;
   public final List values;
   public final boolean flag;
   public final String label;
   public final String tag;

   public StringSetParcelable(ArrayList values, boolean flag, String label, String tag) {
      // A null list throws NullPointerException here, before any field is assigned; label and tag
      // may be null.
      Preconditions.checkNotNull(values);
      this.values = values;
      this.flag = flag;
      this.label = label;
      this.tag = tag;
   }

   // Merges the elements of all given sets into one sorted list
   public static StringSetParcelable union(List stringSets, boolean flag) {
      // The TreeSet drops duplicates across all sets and keeps reverse natural order. An
      // empty input list gives an empty result.
      TreeSet joinedSet = new TreeSet(Collections.reverseOrder());
      Iterator iterator = stringSets.iterator();

      while (iterator.hasNext()) {
         // Each element must be a StringSet, and anything else fails this cast with
         // ClassCastException.
         StringSet stringSet = (StringSet) iterator.next();
         Collections.addAll(joinedSet, stringSet.elements());
      }

      // Copying into the ArrayList keeps the set's reverse order, and a union always has a null
      // label and a null tag.
      return new StringSetParcelable(new ArrayList(joinedSet), flag, (String) null, (String) null);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof StringSetParcelable)) {
         return false;
      } else {
         StringSetParcelable that = (StringSetParcelable) other;
         return this.flag == that.flag && RequestChains.objectsEqual(this.values, that.values) && RequestChains.objectsEqual(this.label, that.label) && RequestChains.objectsEqual(this.tag, that.tag);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals compares, with the flag boxed, so equal objects
      // get equal hash codes.
      return Arrays.hashCode(new Object[]{this.flag, this.values, this.label, this.tag});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // beginHeader returns a position that finishHeader needs at the end, so every write to the
      // parcel must happen between these two calls.
      int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeList(parcel, 1, this.values);
      ParcelWriter.writeFieldHeader(parcel, 2, 4);
      int flagValue;
      if (this.flag) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      // Field 2 is the flag as a raw int after its field header: 1 for true, 0 for false.
      parcel.writeInt(flagValue);
      ParcelWriter.writeString(parcel, 3, this.label);
      ParcelWriter.writeString(parcel, 4, this.tag);
      ParcelWriter.finishHeader(parcel, headerPosition);
   }

   static {
      CREATOR = new FlagParcelCreator(9);
   }
}
