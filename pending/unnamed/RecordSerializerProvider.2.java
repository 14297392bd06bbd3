package unnamed;

public final class RecordSerializerProvider {
   /**
    * Always returns the shared RawEventDescriptionSerializer instance.
    */
   public final n56 serializer() {
      return RawEventDescriptionSerializer.INSTANCE;
   }
}
