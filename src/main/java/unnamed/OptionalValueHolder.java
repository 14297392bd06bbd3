/*
 * Holds one nullable string that the constructor keeps only when bit 0 of the given mask is set.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class OptionalValueHolder {

   public static final OptionalValueHolderCompanion Companion = new OptionalValueHolderCompanion();
   public final String value;

   // bit 0 of seenMask tells whether value was present
   public OptionalValueHolder(int seenMask, String value) {
      // For example, a seenMask of 0 or 2 leaves value null whatever string is passed, while 1 or
      // 3 keeps it.
      if((seenMask & 1) == 0) {
         this.value = null;
      } else {
         this.value = value;
      }

   }
}
