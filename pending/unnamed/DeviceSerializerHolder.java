package unnamed;

public final class DeviceSerializerHolder {
  public final KSerializer serializer() {
    return DeviceSerializer.INSTANCE;
  }
}
