/*
 * Returns the shared SubscriptionPeriodInfoSerializer instance as this holder's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AlertsSerializerHolder {
   public final KSerializer serializer() {
      return SubscriptionPeriodInfoSerializer.INSTANCE;
   }
}
