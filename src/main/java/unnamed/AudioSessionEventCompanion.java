/*
 * Returns the shared AudioSessionEventSerializer for AudioSessionEvent values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AudioSessionEventCompanion {
   public final KSerializer serializer() {
      return AudioSessionEventSerializer.INSTANCE;
   }
}
