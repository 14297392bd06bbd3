/*
 * Hands out the shared $serializer singleton as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemsSerializerProvider {
  public final KSerializer serializer() {
    return $serializer.INSTANCE;
  }
}
