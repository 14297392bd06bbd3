/*
 * Gives access to the shared serializer singleton for the no-params request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NoParamsRequestSerializerHolder {

   public final KSerializer serializer() {
      return NoParamsRequestSerializer.INSTANCE;
   }
}
