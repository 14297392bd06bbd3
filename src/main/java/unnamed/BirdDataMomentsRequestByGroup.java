package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.bird.BirdDataMomentsRequestByGroup.
 * BirdDataMomentsRequestByGroupSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class BirdDataMomentsRequestByGroup {
    public final int pageSize;
    public final String startKey;
    public final String region;
    public final String serialnumber;
    public final Long startTime;
    public final Long endTime;

    /**
     * The form BirdDataMomentsRequestByGroupSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public BirdDataMomentsRequestByGroup(int n, int pageSize, String startKey, String region, String serialnumber, Long startTime, Long endTime) {
        if ((n & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, BirdDataMomentsRequestByGroupSerializer.INSTANCE.getDescriptor());
        }
        this.pageSize = (n & 1) != 0 ? pageSize : 0;
        this.startKey = (n & 2) != 0 ? startKey : null;
        this.region = (n & 4) != 0 ? region : null;
        this.serialnumber = (n & 8) != 0 ? serialnumber : null;
        this.startTime = (n & 16) != 0 ? startTime : null;
        this.endTime = (n & 32) != 0 ? endTime : null;
    }
}
