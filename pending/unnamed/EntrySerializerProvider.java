package unnamed;

public final class EntrySerializerProvider {
   /**
    * Always returns the shared DeviceEventExtraMotionSerializer instance.
    */
   public final n56 serializer() {
      return DeviceEventExtraMotionSerializer.INSTANCE;
   }
}
