package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) CachedSerializable.$cachedSerializer$delegate.getValue();
    }
}
