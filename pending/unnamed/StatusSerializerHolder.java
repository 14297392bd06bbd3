package unnamed;

public final class StatusSerializerHolder {
   public final n56 serializer() {
      return StatusSerializer.INSTANCE;
   }
}
