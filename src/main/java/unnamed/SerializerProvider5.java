package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
  /**
   * Always returns the same shared TimeSpanSerializer instance.
   */
  public final KSerializer serializer() {
    return TimeSpanSerializer.INSTANCE;
  }
}
