/*
 * Returns the shared ItemsSerializer singleton as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder17 {
  public final KSerializer serializer() {
    return ItemsSerializer.INSTANCE;
  }
}
