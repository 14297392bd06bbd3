/*
 * Supplies RawEventDescriptionSerializer.INSTANCE as the KSerializer whenever serializer() is
 * called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RawEventDescriptionCompanion {
   public final KSerializer serializer() {
      return RawEventDescriptionSerializer.INSTANCE;
   }
}
