/*
 * Holds a serializable video payload with ten numeric settings, a call mode and a PayloadResult
 * type. One constructor serves deserialization and checks a presence mask; the other builds
 * instances directly and fixes the type at VIDEO. resolve reports the type, and toString renders
 * the whole object as JSON.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class VideoParams extends SealedPayloadBase {
    public static final ConfigSerializerProvider Companion = new ConfigSerializerProvider();
    /**
     * One Lazy per element in descriptor order; only the mode and type slots, at indices 10 and
     * 11, hold a lazily created serializer, and the numeric slots are null.
     */
    public static final Lazy[] childSerializers;
    public final int width;
    public final int height;
    public final int bitrate;
    public final int keyFrameInterval;
    public final long duration;
    public final float minScale;
    public final float maxScale;
    public final float aspectRatio;
    public final float speed;
    public final int fps;
    public final DevicePlayChannelCallType mode;
    public final PayloadResult type;

    static {
        // PUBLICATION lets concurrent first calls each run the serializer lookup, with a single
        // result kept for all callers.
        final LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[] { null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(publication, DevicePlayChannelCallType.Companion::serializer), LazyKt.lazy(publication, PayloadResult.Companion::serializer) };
    }

    public VideoParams(final int seenFields, final int width, final int height, final int bitrate, final int keyFrameInterval, final long duration, final float minScale, final float maxScale, final float aspectRatio, final float speed, final int fps, final DevicePlayChannelCallType mode, final PayloadResult type) {
        super();
        // The first eleven fields are required; the type falls back to VIDEO.
        if (2047 != (seenFields & 0x7FF)) {
            DescriptorUtils.throwMissingFields(seenFields, 2047, EventSerializer.INSTANCE.d());
            // Stops construction even if throwMissingFields returns.
            throw null;
        }
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.keyFrameInterval = keyFrameInterval;
        this.duration = duration;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.aspectRatio = aspectRatio;
        this.speed = speed;
        this.fps = fps;
        this.mode = mode;
        if ((seenFields & 0x800) == 0x0) {
            this.type = PayloadResult.VIDEO;
        }
        else {
            this.type = type;
        }
    }

    public VideoParams(final int width, final int height, final int bitrate, final int keyFrameInterval, final long duration, final float minScale, final float maxScale, final float aspectRatio, final float speed, final int fps, final DevicePlayChannelCallType mode) {
        super();
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.keyFrameInterval = keyFrameInterval;
        this.duration = duration;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.aspectRatio = aspectRatio;
        this.speed = speed;
        this.fps = fps;
        this.mode = mode;
        this.type = PayloadResult.VIDEO;
    }

    @Override
    public final PayloadResult resolve() {
        return this.type;
    }

    @Override
    public String toString() {
        final Json json = Json.Default;
        json.getClass();
        // Every call runs a full JSON encode with Json.Default, so the text matches what the
        // companion serializer writes.
        return json.encodeToString((KSerializer)VideoParams.Companion.serializer(), (Object)this);
    }
}
