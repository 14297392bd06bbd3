package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.MissingFieldException;

/**
 * Asks a device to play lullabies: whether to repeat, for how long, how loud, from which index, and the music list.
 * Serialized as "com.netviewtech.sdk.device.DeviceControlPlayLullabyRequest" by PlayLullabyRequestSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class PlayLullabyRequest {
    /** Serializer of musics (4), a list kept as the JSON elements the device takes. */
    public static final Lazy[] fieldSerializers = new Lazy[5];

    static {
        fieldSerializers[4] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer()));
    }

    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return PlayLullabyRequestSerializer.INSTANCE;
    }

    public final boolean recycle;
    public final int maxDuration;
    public final int volume;
    public final int idx;
    public final List musics;

    public PlayLullabyRequest(boolean recycle, int maxDuration, int volume, int idx, List musics) {
        this.recycle = recycle;
        this.maxDuration = maxDuration;
        this.volume = volume;
        this.idx = idx;
        this.musics = musics;
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public PlayLullabyRequest(int seen, boolean recycle, int maxDuration, int volume, int idx, List musics) {
        if ((seen & 0x1f) != 0x1f) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("recycle");
            if ((seen & 0x2) == 0) missing.add("maxDuration");
            if ((seen & 0x4) == 0) missing.add("volume");
            if ((seen & 0x8) == 0) missing.add("idx");
            if ((seen & 0x10) == 0) missing.add("musics");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.device.DeviceControlPlayLullabyRequest");
        }
        this.recycle = recycle;
        this.maxDuration = maxDuration;
        this.volume = volume;
        this.idx = idx;
        this.musics = musics;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayLullabyRequest)) {
            return false;
        }
        PlayLullabyRequest other = (PlayLullabyRequest) o;
        return this.recycle == other.recycle
                && this.maxDuration == other.maxDuration
                && this.volume == other.volume
                && this.idx == other.idx
                && Objects.equals(this.musics, other.musics);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.recycle);
        result = result * 31 + Integer.hashCode(this.maxDuration);
        result = result * 31 + Integer.hashCode(this.volume);
        result = result * 31 + Integer.hashCode(this.idx);
        result = result * 31 + Objects.hashCode(this.musics);
        return result;
    }

    @Override
    public String toString() {
        return "PlayLullabyRequest(recycle=" + this.recycle + ", maxDuration=" + this.maxDuration + ", volume=" + this.volume + ", idx=" + this.idx + ", musics=" + this.musics + ")";
    }
}
