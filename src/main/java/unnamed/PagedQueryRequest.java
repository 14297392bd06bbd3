/*
 * Serializable paged request. requestId, eventName and payload (bits 0x1, 0x2 and 0x4 of seen) are
 * required. limit, offset and cursor (bits 0x8, 0x10 and 0x20) are optional and default to null.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class PagedQueryRequest {
    public final String requestId;
    public final String eventName;
    public final PlacementType payload;
    public final Integer limit;
    public final Integer offset;
    public final String cursor;
    public static final PagedQueryRequestCompanion Companion;

    public PagedQueryRequest(int seen, String requestId, String eventName, PlacementType payload, Integer limit, Integer offset, String cursor) {
        // All three low bits must be set. For example, seen = 0x0B gives 0x0B & 7 = 3, so
        // throwMissingFields is called.
        if (7 != (seen & 7)) {
            DescriptorUtils.throwMissingFields(seen, 7, PagedQueryRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.requestId = requestId;
        this.eventName = eventName;
        this.payload = payload;
        // For example, seen = 0x17 keeps limit and offset but leaves cursor null.
        if ((seen & 8) == 0) {
            this.limit = null;
        } else {
            this.limit = limit;
        }
        if ((seen & 0x10) == 0) {
            this.offset = null;
        } else {
            this.offset = offset;
        }
        if ((seen & 0x20) == 0) {
            this.cursor = null;
            return;
        }
        this.cursor = cursor;
    }

    static {
        Companion = new PagedQueryRequestCompanion();
    }

}
