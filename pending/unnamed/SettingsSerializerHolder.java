/*
 * Returns the shared ActivitySerializer instance whenever this holder's KSerializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerHolder {
   public final KSerializer serializer() {
      return ActivitySerializer.INSTANCE;
   }
}
