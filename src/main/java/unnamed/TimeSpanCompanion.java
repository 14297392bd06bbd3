package unnamed;

import kotlinx.serialization.KSerializer;

public final class TimeSpanCompanion {
  /**
   * Always returns the same shared TimeSpanSerializer instance.
   */
  public final KSerializer serializer() {
    return TimeSpanSerializer.INSTANCE;
  }
}
