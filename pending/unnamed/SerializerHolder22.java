package unnamed;

public final class SerializerHolder22 {
  public final n56 serializer() {
    return Serializer22.INSTANCE;
  }
}
