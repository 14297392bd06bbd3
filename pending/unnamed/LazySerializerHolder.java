/*
 * Returns the serializer held in a shared kotlin Lazy, which computes it on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
  public final KSerializer serializer() {
    Lazy serializerLazy = LazySerializers.serializerLazy;
    return ((KSerializer) serializerLazy.getValue());
  }
}
