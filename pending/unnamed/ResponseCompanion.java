/*
 * Returns the shared ResponseSerializer instance to callers that need a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {
   public final KSerializer serializer() {
      return (KSerializer)ResponseSerializer.INSTANCE;
   }
}
