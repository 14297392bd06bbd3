package unnamed;

import kotlinx.serialization.KSerializer;

public final class CachedSerializerHolder3 {

    public final KSerializer serializer() {
        return (KSerializer) StreamProvider.$cachedSerializer$delegate.getValue();
    }
}
