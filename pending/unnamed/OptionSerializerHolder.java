package unnamed;

public final class OptionSerializerHolder {
   public final n56 serializer() {
      return OptionSerializer.INSTANCE;
   }
}
