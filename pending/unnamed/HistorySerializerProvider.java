package unnamed;

public final class HistorySerializerProvider {
   public final KSerializer serializer() {
      return HistorySerializer.INSTANCE;
   }
}
