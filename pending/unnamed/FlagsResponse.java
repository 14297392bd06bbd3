/*
 * Holds a serializable response with two Boolean flags and a list, built through a constructor
 * that first checks a presence bitmask. CHILD_SERIALIZERS has one slot per field, and only the
 * list slot is filled.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlinx.serialization.Serializable;

@Serializable
public final class FlagsResponse extends BaseResponse {
    public static final FlagsResponseCompanion Companion = new FlagsResponseCompanion();
    /**
     * PUBLICATION mode lets racing threads compute the value, but all of them see the first
     * published result.
     */
    public static final Lazy[] CHILD_SERIALIZERS = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProviderFactory(16))};
    public final Boolean enabled;
    public final Boolean muted;
    public final List items;

    /**
     * Each bit of seen marks a field that was present; for example, seen = 3 lacks bit 4, so items
     * is reported missing.
     */
    public FlagsResponse(int seen, Boolean bool, Boolean bool2, List list) {
        // All three fields are required. The mask 7 is bits 1, 2 and 4, and any missing bit is
        // reported before assignment.
        if (7 != (seen & 7)) {
            DescriptorUtils.throwMissingFields(seen, 7, BleWifiListAckV2PacketSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = bool;
        this.muted = bool2;
        this.items = list;
    }
}
