package unnamed;

public final class AlertSerializerProvider {
   public final KSerializer serializer() {
      return AlertSerializer.INSTANCE;
   }
}
