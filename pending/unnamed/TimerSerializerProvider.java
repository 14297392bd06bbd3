/*
 * Returns the one shared TimerSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TimerSerializerProvider {
   public final KSerializer serializer() {
      return TimerSerializer.INSTANCE;
   }
}
