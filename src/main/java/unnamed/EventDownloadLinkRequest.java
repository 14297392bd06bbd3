/*
 * Serializable request holding a list of events and a useCdn flag; its only constructor is the
 * bitmask form, which requires both fields to be present.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EventDownloadLinkRequest {
    public static final EventDownloadLinkRequestCompanion Companion = new EventDownloadLinkRequestCompanion();
    /**
     * Slot 0 builds the list serializer lazily on first use; in PUBLICATION mode racing threads
     * may each build one, but all of them see the first stored value. Slot 1 holds null for
     * useCdn.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(EventDownloadLinkReqDataSerializer.INSTANCE)), null};
    public final List eventList;
    public final boolean useCdn;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventDownloadLinkRequest)) {
            return false;
        }
        EventDownloadLinkRequest eventDownloadLinkRequest = (EventDownloadLinkRequest) other;
        return Intrinsics.areEqual(this.eventList, eventDownloadLinkRequest.eventList) && this.useCdn == eventDownloadLinkRequest.useCdn;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list with useCdn true gives 1231 + 1 * 31 = 1262.
        return Boolean.hashCode(this.useCdn) + (this.eventList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EventDownloadLinkRequest(eventList=" + this.eventList + ", useCdn=" + this.useCdn + ")";
    }

    public EventDownloadLinkRequest(int seen, List eventList, boolean useCdn) {
        // 3 covers both field bits. Example: seen 1, with useCdn missing, gives 1 & 3 = 1 and
        // throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EventDownloadLinkRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.eventList = eventList;
        this.useCdn = useCdn;
    }
}
