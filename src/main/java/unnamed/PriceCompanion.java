/*
 * Companion accessor that gives callers the kotlinx serializer for cloud service prices.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PriceCompanion {
   /**
    * Returns the shared CloudServicePriceSerializer singleton.
    */
   public final KSerializer serializer() {
      return (KSerializer)CloudServicePriceSerializer.INSTANCE;
   }
}
