/*
 * Returns the shared BabyAnalyticsScoresSerializer instance, typed as a KSerializer, to callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ServiceCompanion {
   public final KSerializer serializer() {
      return (KSerializer)BabyAnalyticsScoresSerializer.INSTANCE;
   }
}
