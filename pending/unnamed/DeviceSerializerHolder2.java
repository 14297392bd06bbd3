package unnamed;

public final class DeviceSerializerHolder2 {
   public final n56 serializer() {
      return DeviceSerializer.INSTANCE;
   }
}
