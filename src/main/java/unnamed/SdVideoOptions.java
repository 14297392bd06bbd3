package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * The time range a getSdVideoList request asks for: start and end, both in seconds (the caller
 * divides the command's millisecond times by 1000). Serialized by SdVideoOptionsSerializer.
 */
@Serializable
public final class SdVideoOptions {
    public final long startTime;
    public final long endTime;

    public SdVideoOptions(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /** Deserialization constructor: both elements are required (mask 3). */
    public SdVideoOptions(int seen, long startTime, long endTime) {
        if (3 != (seen & 3)) {
            DescriptorUtils.throwMissingFields(seen, 3, SdVideoOptionsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static KSerializer serializer() {
        return SdVideoOptionsSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdVideoOptions)) {
            return false;
        }
        SdVideoOptions o = (SdVideoOptions) other;
        return this.startTime == o.startTime && this.endTime == o.endTime;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.startTime) * 31 + Long.hashCode(this.endTime);
    }

    @Override
    public String toString() {
        return "SdVideoOptions(startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
