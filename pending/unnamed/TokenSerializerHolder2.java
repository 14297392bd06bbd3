package unnamed;

public final class TokenSerializerHolder2 {
   public final n56 serializer() {
      // Returns the shared DeviceRtmpStreamControlDataSerializer instance and never creates a new
      // one.
      return DeviceRtmpStreamControlDataSerializer.INSTANCE;
   }
}
