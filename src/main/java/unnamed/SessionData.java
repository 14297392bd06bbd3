/*
 * Holds one session's required details plus an optional background time and an optional process
 * data map. The value can be built directly, rebuilt field by field through copy, or built by
 * deserialization through the mask constructor. That constructor requires the details and sets
 * each optional field to null when its bit is clear. fieldSerializers gives the serializer code a
 * lazily built serializer for the map, and holds nothing for the other two fields. equals and
 * hashCode cover all three fields.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.Map;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SessionData {
    public final SessionDetails sessionDetails;
    public final BackgroundTime backgroundTime;
    public final Map processDataMap;
    public static final SessionDataCompanion Companion = new SessionDataCompanion();
    /**
     * Only slot 2, the map, gets a lazy serializer, and slots 0 and 1 stay null. PUBLICATION mode
     * lets concurrent first calls each run the initializer, and only one result is kept.
     */
    public static final Lazy[] fieldSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(26))};

    public SessionData(
            SessionDetails sessionDetails,
            BackgroundTime backgroundTime,
            Map processDataMap) {
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }

    // Bits in mask select which fields are taken from source instead of the arguments.
    public static SessionData copy(
            SessionData source,
            SessionDetails sessionDetails,
            BackgroundTime backgroundTime,
            Map processDataMap,
            int mask) {
        // For example, mask 6 keeps source's background time and map but uses the given
        // sessionDetails, and mask 0 uses all three arguments.
        if ((mask & 1) != 0) {
            sessionDetails = source.sessionDetails;
        }

        if ((mask & 2) != 0) {
            backgroundTime = source.backgroundTime;
        }

        if ((mask & 4) != 0) {
            processDataMap = source.processDataMap;
        }

        return new SessionData(sessionDetails, backgroundTime, processDataMap);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionData)) {
            return false;
        } else {
            SessionData that = (SessionData)other;
            if (!Intrinsics.areEqual(this.sessionDetails, that.sessionDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundTime, that.backgroundTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.processDataMap, that.processDataMap);
            }
        }
    }

    @Override
    public int hashCode() {
        int detailsHash = this.sessionDetails.hashCode();
        // backgroundTime hashes by its long value, and a null background time or a null map
        // contributes 0. sessionDetails is not null-checked here.
        int result = (detailsHash * 31 + (this.backgroundTime == null ? 0 : Long.hashCode(this.backgroundTime.value))) * 31;
        Map processDataMap = this.processDataMap;
        int mapHash = 0;
        if (processDataMap != null) {
            mapHash = processDataMap.hashCode();
        }

        return result + mapHash;
    }

    @Override
    public String toString() {
        // The string concatenation prints null for either optional field when it is absent.
        return "SessionData(sessionDetails=" + this.sessionDetails + ", backgroundTime=" + this.backgroundTime + ", processDataMap=" + this.processDataMap + ")";
    }

    /**
     * Bit 1 marks sessionDetails and is required, and bits 2 and 4 mark the optional fields. For
     * example, seen0 = 5 sets the details and the map but leaves backgroundTime null, while seen0
     * = 4 raises a missing-field exception.
     */
    public SessionData(int seen0, SessionDetails sessionDetails, BackgroundTime backgroundTime, Map processDataMap) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, SessionDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.sessionDetails = sessionDetails;
        if ((seen0 & 2) == 0) {
            this.backgroundTime = null;
        } else {
            this.backgroundTime = backgroundTime;
        }

        if ((seen0 & 4) == 0) {
            this.processDataMap = null;
        } else {
            this.processDataMap = processDataMap;
        }

    }
}
