/*
 * Returns the shared ListCollectionsSummaryRequestSerializer instance as this type's kotlinx
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ListCollectionsSummaryRequestSerializerProvider {
   public final KSerializer serializer() {
      return ListCollectionsSummaryRequestSerializer.INSTANCE;
   }
}
