/*
 * Supplies the single shared serializer instance for the motion-call price configuration.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ClientConfigurationMotionCallPriceCompanion {
  public final KSerializer serializer() {
    return ClientConfigurationMotionCallPriceSerializer.INSTANCE;
  }
}
