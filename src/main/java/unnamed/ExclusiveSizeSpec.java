/*
 * An immutable value holding a non-empty name, two non-null track formats, and a fixed width and
 * height of which at most one may be non-zero. The constructor checks these rules before assigning
 * any field. equals and hashCode use all five fields.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.base.Preconditions;

public final class ExclusiveSizeSpec {
   public final int fixedWidth;
   public final int fixedHeight;
   public final String name;
   public final TrackFormat primary;
   public final TrackFormat secondary;

   public ExclusiveSizeSpec(String name, TrackFormat primary, TrackFormat secondary, int fixedWidth, int fixedHeight) {
      // At most one of the two sizes may be non-zero.
      boolean atMostOneSet = true;
      // For example, width 640 with height 0 passes, and 640 with 480 fails the checkState below.
      // Zero for both sizes is also allowed.
      if (fixedWidth != 0 && fixedHeight != 0) {
         atMostOneSet = false;
      }

      Preconditions.checkState(atMostOneSet);
      if (TextUtils.isEmpty(name)) {
         Check.failEmpty();
         throw null;
      } else {
         this.name = name;
         // getClass serves as a null check, so a null format throws before anything is stored.
         primary.getClass();
         this.primary = primary;
         secondary.getClass();
         this.secondary = secondary;
         this.fixedWidth = fixedWidth;
         this.fixedHeight = fixedHeight;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && ExclusiveSizeSpec.class == obj.getClass()) {
         ExclusiveSizeSpec other = (ExclusiveSizeSpec)obj;
         return this.fixedWidth == other.fixedWidth && this.fixedHeight == other.fixedHeight && this.name.equals(other.name) && this.primary.equals(other.primary) && this.secondary.equals(other.secondary);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The seed 527 is 17 × 31. Width and height are folded in first, then the name, then the two
      // formats.
      int result = Strings.mixHash(((527 + this.fixedWidth) * 31 + this.fixedHeight) * 31, 31, this.name);
      result = (this.primary.hashCode() + result) * 31;
      return this.secondary.hashCode() + result;
   }
}
