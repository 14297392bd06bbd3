package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder22 {
  public final KSerializer serializer() {
    return Serializer22.INSTANCE;
  }
}
