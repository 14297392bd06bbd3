package unnamed;

public final class BatchSerializerProvider {
   public final KSerializer serializer() {
      return BatchSerializer.INSTANCE;
   }
}
