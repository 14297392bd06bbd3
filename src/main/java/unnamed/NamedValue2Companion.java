package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of AgoraRtsaParams: gives its generated serializer, AgoraRtsaSerializer (serial name "AgoraRtsa"). */
public final class NamedValue2Companion {
    public final KSerializer serializer() {
        return AgoraRtsaSerializer.INSTANCE;
    }
}
