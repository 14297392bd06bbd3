/*
 * Returns the shared ListCloudServicesSerializer instance for callers that need a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor3 {
   public final KSerializer serializer() {
      return ListCloudServicesSerializer.INSTANCE;
   }
}
