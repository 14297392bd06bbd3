/*
 * Returns the shared NestedSerializer instance from an instance method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NestedSerializerAccessor {
   public final KSerializer serializer() {
      return NestedSerializer.INSTANCE;
   }
}
