package unnamed;

public final class StreamSerializerProvider {
   public final KSerializer serializer() {
      return StreamSerializer.INSTANCE;
   }
}
