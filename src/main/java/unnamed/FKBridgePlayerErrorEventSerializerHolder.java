/*
 * Returns the shared FKBridgePlayerErrorEventSerializer singleton; no new serializer is made per
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * 序列化 / 反序列化工具
 * */
public final class FKBridgePlayerErrorEventSerializerHolder {
    public final KSerializer serializer() {
        return FKBridgePlayerErrorEventSerializer.INSTANCE;
    }
}
