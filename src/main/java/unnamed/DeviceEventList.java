/*
 * A list of device events with an optional string startKey, handled by kotlinx.serialization. The
 * two-argument constructor builds it directly. The three-argument one takes the decoder's bit
 * mask: bit 1 (events) is required, and bit 0 (startKey) defaults to null. equals and hashCode
 * cover both fields, and toString prints them under the name DeviceEventListResult.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceEventList {
    public DeviceEventList(String startKey, List events) {
        this.startKey = startKey;
        this.events = events;
    }

    public static final DeviceEventListCompanion Companion = new DeviceEventListCompanion();
    /**
     * The lazy at index 1 builds the events list serializer on first use. The null at index 0
     * gives startKey no serializer here.
     */
    public static final Lazy[] serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeviceEventListFactory(1))};
    public final String startKey;
    public final List events;

    public DeviceEventList(int seen0, String startKey, List events) {
        // seen0 = 2 passes and leaves startKey null, while seen0 = 1 throws because events is
        // missing.
        if ((seen0 & 2) != 2) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 2, DeviceEventListSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        if ((seen0 & 1) == 0) {
            this.startKey = null;
        } else {
            this.startKey = startKey;
        }

        this.events = events;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceEventList)) {
            return false;
        } else {
            DeviceEventList list = (DeviceEventList) other;
            if (!Intrinsics.areEqual(this.startKey, list.startKey)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.events, list.events);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null startKey hashes to 0. events has its hashCode called directly, so it must be
        // non-null.
        int startKeyHash = this.startKey == null ? 0 : this.startKey.hashCode();
        int hash = startKeyHash * 31;
        return hash + this.events.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceEventListResult(startKey=" + this.startKey + ", events=" + this.events + ")";
    }
}
