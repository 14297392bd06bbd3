/*
 * Hours field directive whose padding mode picks the arguments for FieldDirective: ZERO passes 2
 * and null, SPACE passes 1 and 2, and any other mode passes 1 and null. Equality and hash use the
 * mode alone.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class SpacingElement extends FieldDirective {
   public final Padding mode;

   public SpacingElement(Padding mode) {
      super(TimeFieldSpecs.HOURS, mode == Padding.ZERO ? 2 : 1, mode == Padding.SPACE ? Integer.valueOf(2) : null);
      this.mode = mode;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof SpacingElement && this.mode == ((SpacingElement) obj).mode;
      }
   }

   @Override
   public final int hashCode() {
      return this.mode.hashCode();
   }
}
