package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.device.lullaby.iot.LullabyIoTPlayMusicRequest.
 * LullabyPlayMusicRequestSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class LullabyIoTPlayMusicRequest {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] $childSerializers = new Lazy[7];

    static {
        $childSerializers[6] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer()));
    }

    public final String token;
    public final String username;
    public final boolean recycle;
    public final int maxDuration;
    public final int volume;
    public final int idx;
    public final List musics;

    /**
     * The form LullabyPlayMusicRequestSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public LullabyIoTPlayMusicRequest(int mask, String token, String username, boolean recycle, int maxDuration, int volume, int idx, List musics) {
        if ((mask & 127) != 127) {
            PluginExceptionsKt.throwMissingFieldException(mask, 127, LullabyPlayMusicRequestSerializer.INSTANCE.getDescriptor());
        }
        this.token = (mask & 1) != 0 ? token : null;
        this.username = (mask & 2) != 0 ? username : null;
        this.recycle = (mask & 4) != 0 ? recycle : false;
        this.maxDuration = (mask & 8) != 0 ? maxDuration : 0;
        this.volume = (mask & 16) != 0 ? volume : 0;
        this.idx = (mask & 32) != 0 ? idx : 0;
        this.musics = (mask & 64) != 0 ? musics : null;
    }
}
