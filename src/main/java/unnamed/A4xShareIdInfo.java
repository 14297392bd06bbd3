package unnamed;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xShareIdInfo.
 * ShareIdInfoSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class A4xShareIdInfo {
    public final String shareId;
    public final Long expireTime;

    /**
     * The form ShareIdInfoSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public A4xShareIdInfo(int seenMask, Long expireTime, String shareId) {
        this.shareId = (seenMask & 1) != 0 ? shareId : null;
        this.expireTime = (seenMask & 2) != 0 ? expireTime : null;
    }
}
