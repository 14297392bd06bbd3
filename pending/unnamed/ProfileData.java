/*
 * Serializable profile record with four nullable fields. The deserializing constructor keeps each
 * argument only when its bit in seen is set and stores null otherwise.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileData {
   public final ProfileSource source;
   public final Long timestamp;
   public final String title;
   public final String subtitle;
   public static final ProfileDataCompanion Companion = new ProfileDataCompanion();
   public static final Lazy[] $childSerializers;

   public ProfileData(int seen, ProfileSource source, Long timestamp, String title, String subtitle) {
      // Bit 1 guards source, 2 timestamp, 4 title and 8 subtitle; for example, seen 5 keeps source
      // and title and nulls the other two even when values were passed.
      if ((seen & 1) == 0) {
         this.source = null;
      } else {
         this.source = source;
      }

      if ((seen & 2) == 0) {
         this.timestamp = null;
      } else {
         this.timestamp = timestamp;
      }

      if ((seen & 4) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen & 8) == 0) {
         this.subtitle = null;
      } else {
         this.subtitle = subtitle;
      }

   }

   static {
      // Only source, the first property, has a child serializer, built lazily in PUBLICATION mode,
      // where the first published value wins; the other three slots are null.
      Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(19)), null, null, null};
      $childSerializers = serializers;
   }
}
