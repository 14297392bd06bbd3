package unnamed;

public final class SerializerProvider8 {
   /**
    * Always returns the shared DeviceInfoSerializer instance.
    */
   public final KSerializer serializer() {
      return DeviceInfoSerializer.INSTANCE;
   }
}
