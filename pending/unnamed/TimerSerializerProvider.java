package unnamed;

public final class TimerSerializerProvider {
   public final KSerializer serializer() {
      return TimerSerializer.INSTANCE;
   }
}
