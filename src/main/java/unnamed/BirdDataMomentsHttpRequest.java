package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

/**
 * A search for bird moments by tag or tags, one page of pageSize at a time from startKey, optionally narrowed to a device and a time range.
 * Serialized as "com.netviewtech.sdk.http.api.bird.BirdDataMomentsHttpRequest" by BirdDataMomentsHttpRequestSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class BirdDataMomentsHttpRequest {
    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return BirdDataMomentsHttpRequestSerializer.INSTANCE;
    }

    public final String tag;
    public final String tags;
    public final int pageSize;
    public final String startKey;
    public final String region;
    public final String serialNumber;
    public final Long startTime;
    public final Long endTime;

    public BirdDataMomentsHttpRequest(String tag, String tags, int pageSize, String startKey, String region, String serialNumber, Long startTime, Long endTime) {
        this.tag = tag;
        this.tags = tags;
        this.pageSize = pageSize;
        this.startKey = startKey;
        this.region = region;
        this.serialNumber = serialNumber;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /** Required fields only; the others take their defaults. */
    public BirdDataMomentsHttpRequest(int pageSize) {
        this(null, null, pageSize, null, null, null, null, null);
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public BirdDataMomentsHttpRequest(int seen, String tag, String tags, int pageSize, String startKey, String region, String serialNumber, Long startTime, Long endTime) {
        if ((seen & 0x4) != 0x4) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x4) == 0) missing.add("pageSize");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.http.api.bird.BirdDataMomentsHttpRequest");
        }
        this.tag = (seen & 0x1) != 0 ? tag : null;
        this.tags = (seen & 0x2) != 0 ? tags : null;
        this.pageSize = pageSize;
        this.startKey = (seen & 0x8) != 0 ? startKey : null;
        this.region = (seen & 0x10) != 0 ? region : null;
        this.serialNumber = (seen & 0x20) != 0 ? serialNumber : null;
        this.startTime = (seen & 0x40) != 0 ? startTime : null;
        this.endTime = (seen & 0x80) != 0 ? endTime : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BirdDataMomentsHttpRequest)) {
            return false;
        }
        BirdDataMomentsHttpRequest other = (BirdDataMomentsHttpRequest) o;
        return Objects.equals(this.tag, other.tag)
                && Objects.equals(this.tags, other.tags)
                && this.pageSize == other.pageSize
                && Objects.equals(this.startKey, other.startKey)
                && Objects.equals(this.region, other.region)
                && Objects.equals(this.serialNumber, other.serialNumber)
                && Objects.equals(this.startTime, other.startTime)
                && Objects.equals(this.endTime, other.endTime);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.tag);
        result = result * 31 + Objects.hashCode(this.tags);
        result = result * 31 + Integer.hashCode(this.pageSize);
        result = result * 31 + Objects.hashCode(this.startKey);
        result = result * 31 + Objects.hashCode(this.region);
        result = result * 31 + Objects.hashCode(this.serialNumber);
        result = result * 31 + Objects.hashCode(this.startTime);
        result = result * 31 + Objects.hashCode(this.endTime);
        return result;
    }

    @Override
    public String toString() {
        return "BirdDataMomentsHttpRequest(tag=" + this.tag + ", tags=" + this.tags + ", pageSize=" + this.pageSize + ", startKey=" + this.startKey + ", region=" + this.region + ", serialNumber=" + this.serialNumber + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
