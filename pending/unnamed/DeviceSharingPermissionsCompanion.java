package unnamed;

/**
 * This returns DeviceSharingPermissionsSerializer.INSTANCE instead of building a serializer per
 * call.
 */
public final class DeviceSharingPermissionsCompanion {
  public final ValueSerializer serializer() {
    return DeviceSharingPermissionsSerializer.INSTANCE;
  }
}
