/*
 * Returns the single DeviceSharingPermissionsSerializer instance for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceSharingPermissionsCompanion {
  public final KSerializer serializer() {
    return DeviceSharingPermissionsSerializer.INSTANCE;
  }
}
