package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.bird.BirdDataMomentsRequestByTags.
 * BirdDataMomentsRequestSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class BirdDataMomentsRequest {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] CHILD_SERIALIZERS = new Lazy[8];

    static {
        CHILD_SERIALIZERS[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
    }

    public final List tags;
    public final String tag;
    public final int pageSize;
    public final String startKey;
    public final String region;
    public final String serialNumber;
    public final Long startTime;
    public final Long endTime;

    /**
     * The form BirdDataMomentsRequestSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public BirdDataMomentsRequest(int seen, List tags, String tag, int pageSize, String startKey, String region, String serialNumber, Long startTime, Long endTime) {
        if ((seen & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, BirdDataMomentsRequestSerializer.INSTANCE.getDescriptor());
        }
        this.tags = (seen & 1) != 0 ? tags : null;
        this.tag = (seen & 2) != 0 ? tag : null;
        this.pageSize = (seen & 4) != 0 ? pageSize : 0;
        this.startKey = (seen & 8) != 0 ? startKey : null;
        this.region = (seen & 16) != 0 ? region : null;
        this.serialNumber = (seen & 32) != 0 ? serialNumber : null;
        this.startTime = (seen & 64) != 0 ? startTime : null;
        this.endTime = (seen & 128) != 0 ? endTime : null;
    }
}
