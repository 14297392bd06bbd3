/*
 * Hands out the shared ScheduleSerializer singleton to callers needing a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ScheduleSerializerHolder {

  public final KSerializer serializer() {
    return ScheduleSerializer.INSTANCE;
  }
}
