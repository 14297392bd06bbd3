package unnamed;

import kotlinx.serialization.KSerializer;

public final class CachedSerializerHolder2 {
    public final KSerializer serializer() {
        return (KSerializer) BatteryState.$cachedSerializer$delegate.getValue();
    }
}
