package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.users.ClientConfigurationTagsOnTab.
 * ClientConfigTabsSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class ClientConfigTabs {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] $childSerializers = new Lazy[2];

    static {
        $childSerializers[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer()));
    }

    public final List value;
    public final long version;

    /**
     * The form ClientConfigTabsSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public ClientConfigTabs(int seenMask, long version, List value) {
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ClientConfigTabsSerializer.INSTANCE.getDescriptor());
        }
        this.value = (seenMask & 1) != 0 ? value : null;
        this.version = (seenMask & 2) != 0 ? version : 0L;
    }

    public List getValue() {
        return value;
    }
}
