/*
 * Hands out the shared A4xUpdateDeviceConfigRequestSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class A4xUpdateDeviceConfigRequestSerializerProvider {
   public final KSerializer serializer() {
      return A4xUpdateDeviceConfigRequestSerializer.INSTANCE;
   }
}
