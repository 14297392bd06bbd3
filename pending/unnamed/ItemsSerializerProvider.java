package unnamed;

public final class ItemsSerializerProvider {
  public final KSerializer serializer() {
    return $serializer.INSTANCE;
  }
}
