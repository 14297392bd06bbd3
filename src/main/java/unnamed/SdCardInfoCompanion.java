package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of SdCardInfo: hands out its generated serializer, DeviceSdCardInfoSerializer.
 */
public final class SdCardInfoCompanion {
    public final KSerializer serializer() {
        return DeviceSdCardInfoSerializer.INSTANCE;
    }
}
