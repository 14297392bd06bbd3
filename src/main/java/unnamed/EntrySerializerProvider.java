/*
 * Hands back DeviceEventExtraMotionSerializer.INSTANCE as its KSerializer every time serializer()
 * is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntrySerializerProvider {
   public final KSerializer serializer() {
      return DeviceEventExtraMotionSerializer.INSTANCE;
   }
}
