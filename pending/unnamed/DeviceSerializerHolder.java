/*
 * Hands out the shared DeviceSerializer singleton to callers needing a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceSerializerHolder {
  public final KSerializer serializer() {
    return DeviceSerializer.INSTANCE;
  }
}
