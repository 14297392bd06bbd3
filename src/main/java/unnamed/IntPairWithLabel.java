/*
 * Holds two required ints and an optional label as a serializable value. Equality covers all three
 * fields, and the string form is JSON; the decoding constructor checks which fields were present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class IntPairWithLabel {

   public final int major;
   public final int minor;
   public final String label;

   public static final BirdDataSummaryRequestCompanion Companion = new BirdDataSummaryRequestCompanion();

   /** The generated serializer, as Kotlin callers ask for it (BirdDataSummaryRequest.serializer()). */
   public static kotlinx.serialization.KSerializer serializer() {
      return Companion.serializer();
   }

   /**
    * Bits 0 and 1 of seen mark major and minor, and bit 2 marks the label. So seen 3 keeps label
    * null even if one is passed, seen 7 keeps it, and seen 5 fails because 5 & 3 is 1, not 3.
    */
   public IntPairWithLabel(int seen, int major, int minor, String label) {
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, BirdDataSummaryRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.major = major;
         this.minor = minor;
         if ((seen & 4) == 0) {
            this.label = null;
         } else {
            this.label = label;
         }

      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IntPairWithLabel)) {
         return false;
      } else {
         IntPairWithLabel intPairWithLabel = (IntPairWithLabel) o;
         if (!(this.major == intPairWithLabel.major)) {
            return false;
         } else if (!(this.minor == intPairWithLabel.minor)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.label, intPairWithLabel.label);
         }
      }
   }

   @Override
   public final int hashCode() {
      int h = Integer.hashCode(this.major) * 31;
      h = HashCombiner.combine(this.minor, h, 31);
      h = h + (this.label == null ? 0 : this.label.hashCode());
      return h;
   }

   @Override
   public final String toString() {
      // Renders through Json.Default with the companion's serializer, so the string form uses that
      // serializer's element names.
      return Json.Default.encodeToString(Companion.serializer(), this);
   }
}
