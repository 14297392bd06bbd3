package unnamed;

import kotlinx.serialization.KSerializer;

public final class CachedSerializerProvider {
  public final KSerializer serializer() {
    return (KSerializer) CachedSerializers.cachedSerializerDelegate.getValue();
  }
}
