/*
 * Holds one immutable, serializable record of 23 fields: stream identity, media properties, file
 * details, labels, key material and a tag list. The constructor is the path a decoder takes. It
 * receives a bitmask of the fields that were read and refuses to build the object unless every one
 * is present. equals and hashCode are both built from all 23 fields, so two records that are equal
 * also hash the same. toString does not list fields by hand; it renders the record as JSON through
 * the companion's serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class StreamConfig2 {

    public static final StreamConfigCompanion Companion = new StreamConfigCompanion();
    /**
     * Has one slot per serialized field, 23 in all, in constructor order. The first 22 are null
     * and need no special serializer. Only the last slot, the one for the tags list, is a lazy
     * value. Because it uses PUBLICATION mode, several threads may build it at the same time, but
     * they all end up sharing a single result.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProviderFactory(8))};
    public final String codec;
    public final int count;
    public final String coverUrl;
    public final String deviceId;
    public final String description;
    public final int duration;
    public final String extra;
    public final String filePath;
    public final int fileSize;
    public final int flags;
    public final int frameRate;
    public final String key;
    public final String label;
    public final int order;
    public final int status;
    public final int streamHeight;
    public final int streamWidth;
    public final List tags;
    public final String title;
    public final int bitrate;
    public final String secret;
    public final String userId;
    public final int version;

    /**
     * seen has bit n set when the decoder filled element n, counting from userId as bit 0 to tags
     * as bit 22. The parameter i is the element stored in count.
     */
    public StreamConfig2(int seen, String userId, String deviceId, String title, String description, int status, int i, String coverUrl, int streamWidth, int streamHeight, int bitrate, int frameRate, String codec, int duration, int fileSize, String filePath, String label, int order, String extra, int flags, int version, String key, String secret, List tags) {
        // 8388607 is 2^23 - 1, so all 23 fields are required. For example, seen = 8388605 is
        // missing bit 1 (deviceId). Masking it gives 8388605, which does not equal 8388607, so the
        // missing-fields error is raised.
        if (8388607 != (seen & 8388607)) {
            DescriptorUtils.throwMissingFields(seen, 8388607, StreamConfig2Serializer.INSTANCE.getDescriptor());
            // Stops the branch from falling through to the assignments if throwMissingFields ever
            // returns.
            throw null;
        }
        this.userId = userId;
        this.deviceId = deviceId;
        this.title = title;
        this.description = description;
        this.status = status;
        this.count = i;
        this.coverUrl = coverUrl;
        this.streamWidth = streamWidth;
        this.streamHeight = streamHeight;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.codec = codec;
        this.duration = duration;
        this.fileSize = fileSize;
        this.filePath = filePath;
        this.label = label;
        this.order = order;
        this.extra = extra;
        this.flags = flags;
        this.version = version;
        this.key = key;
        this.secret = secret;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamConfig2)) {
            return false;
        }
        StreamConfig2 streamConfig = (StreamConfig2) other;
        if (!Intrinsics.areEqual(this.userId, streamConfig.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, streamConfig.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, streamConfig.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, streamConfig.description)) {
            return false;
        }
        if (this.status != streamConfig.status) {
            return false;
        }
        if (this.count != streamConfig.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, streamConfig.coverUrl)) {
            return false;
        }
        if (this.streamWidth != streamConfig.streamWidth) {
            return false;
        }
        if (this.streamHeight != streamConfig.streamHeight) {
            return false;
        }
        if (this.bitrate != streamConfig.bitrate) {
            return false;
        }
        if (this.frameRate != streamConfig.frameRate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codec, streamConfig.codec)) {
            return false;
        }
        if (this.duration != streamConfig.duration) {
            return false;
        }
        if (this.fileSize != streamConfig.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, streamConfig.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, streamConfig.label)) {
            return false;
        }
        if (this.order != streamConfig.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, streamConfig.extra)) {
            return false;
        }
        if (this.flags != streamConfig.flags) {
            return false;
        }
        if (this.version != streamConfig.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, streamConfig.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secret, streamConfig.secret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, streamConfig.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode() + Strings.mixHash(Strings.mixHash(HashCombiner.mix(this.version, HashCombiner.mix(this.flags, Strings.mixHash(HashCombiner.mix(this.order, Strings.mixHash(Strings.mixHash(HashCombiner.mix(this.fileSize, HashCombiner.mix(this.duration, Strings.mixHash(HashCombiner.mix(this.frameRate, HashCombiner.mix(this.bitrate, HashCombiner.mix(this.streamHeight, HashCombiner.mix(this.streamWidth, Strings.mixHash(HashCombiner.mix(this.count, HashCombiner.mix(this.status, Strings.mixHash(Strings.mixHash(Strings.mixHash(this.userId.hashCode() * 31, 31, this.deviceId), 31, this.title), 31, this.description), 31), 31), 31, this.coverUrl), 31), 31), 31), 31), 31, this.codec), 31), 31), 31, this.filePath), 31, this.label), 31), 31, this.extra), 31), 31), 31, this.key), 31, this.secret);
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        return json.encodeToString(Companion.serializer(), this);
    }
}
