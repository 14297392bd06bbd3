/*
 * Wraps a nullable Boolean enable flag with value equality. equals compares one-element lists of
 * the flag through ResourceUtils.deepEquals, and hashCode hashes a one-element list of the same
 * flag.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ToggleMessage {
   public final Boolean enable;

   public ToggleMessage(Boolean enable) {
      this.enable = enable;
   }

   @Override
   public final boolean equals(Object other) {
      // A null argument fails this instanceof check and returns false.
      if(!(other instanceof ToggleMessage)) {
         return false;
      } else if(this == other) {
         return true;
      } else {
         return ResourceUtils.INSTANCE.deepEquals(CollectionsKt.listOf(this.enable), CollectionsKt.listOf(((ToggleMessage)other).enable));
      }
   }

   @Override
   public final int hashCode() {
      return CollectionsKt.listOf(this.enable).hashCode();
   }

   @Override
   public final String toString() {
      return "ToggleMessage(enable=" + this.enable + ")";
   }
}
