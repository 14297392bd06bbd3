package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializers2 {
    public final KSerializer serializer() {
        return HttpRemoteFileInfoSerializer.INSTANCE;
    }
}
