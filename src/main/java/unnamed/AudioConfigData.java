/*
 * Serializable audio payload holding a sample rate, channels, bitrate, frame size, a
 * DevicePlayChannelCallType and a PayloadResult source, which resolve returns. Direct callers use
 * the five-value constructor, which fixes the source at AUDIO. The generated serializer uses the
 * mask constructor, and toString renders the object as JSON through Json.Default and the
 * companion's serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class AudioConfigData extends SealedPayloadBase {
    public static final AudioConfigDataCompanion Companion;
    public static final Lazy[] lazySerializers;
    public final int bitrate;
    public final int channels;
    public final DevicePlayChannelCallType config;
    public final int frameSize;
    public final PayloadResult source;
    public final int sampleRate;

    static {
        AudioConfigDataCompanion audioConfigDataCompanion = new AudioConfigDataCompanion();
        Companion = audioConfigDataCompanion;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // There is one slot per element: the four int slots need no serializer, and the two
        // object-typed ones load theirs lazily. PUBLICATION mode lets racing threads each compute
        // a value but keeps only one result.
        lazySerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(mode, () -> DevicePlayChannelCallType.Companion.serializer()), LazyKt.lazy(mode, () -> PayloadResult.Companion.serializer())};
    }

    @Override // unnamed.SealedPayloadBase
    public PayloadResult resolve() {
        return this.source;
    }

    @Override
    public String toString() {
        Json json = Json.Default;
        json.getClass();
        return json.encodeToString(Companion.serializer(), this);
    }

    public AudioConfigData(int i, int i2, int i3, int i4, DevicePlayChannelCallType configType) {
        super();
        // Null check: a null config type throws NullPointerException.
        configType.getClass();
        this.sampleRate = i;
        this.channels = i2;
        this.bitrate = i3;
        this.frameSize = i4;
        this.config = configType;
        this.source = PayloadResult.AUDIO;
    }

    public AudioConfigData(int seen, int sampleRate, int channels, int bitrate, int frameSize, DevicePlayChannelCallType config, PayloadResult source) {
        super();
        // Bits 1 to 16 mark the five required elements and bit 32 the optional source. Seen 15
        // lacks bit 16 and throws, seen 31 leaves the source at AUDIO, and 63 keeps the decoded
        // source.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, AudioConfigDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitrate = bitrate;
        this.frameSize = frameSize;
        this.config = config;
        if ((seen & 32) == 0) {
            this.source = PayloadResult.AUDIO;
        } else {
            this.source = source;
        }
    }
}
