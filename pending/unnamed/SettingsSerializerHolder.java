package unnamed;

public final class SettingsSerializerHolder {
   /**
    * Returns the shared ActivitySerializer instance and never creates a new one.
    */
   public final n56 serializer() {
      return ActivitySerializer.INSTANCE;
   }
}
