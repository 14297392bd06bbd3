/*
 * Returns the shared UserInfoCacheSerializer instance from an instance method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NestedSerializerHolder {
   public final KSerializer serializer() {
      return UserInfoCacheSerializer.INSTANCE;
   }
}
