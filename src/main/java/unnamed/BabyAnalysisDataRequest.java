package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A request for one day of a baby's analysis data: the baby's id, the data version (1 unless given)
 * and the day.
 */
public final class BabyAnalysisDataRequest {
    public static final Companion Companion = new Companion();

    public final String babyId;
    public final int version;
    public final String day;

    public BabyAnalysisDataRequest(String babyId, int version, String day) {
        this.babyId = babyId;
        this.version = version;
        this.day = day;
    }

    public BabyAnalysisDataRequest(String babyId, String day) {
        this(babyId, 1, day);
    }

    // Used by the serializer: babyId (bit 0x1) and day (bit 0x4) are required, version (bit 0x2)
    // defaults to 1.
    public BabyAnalysisDataRequest(String babyId, int seen, int version, String day) {
        if ((seen & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, BabyAnalysisDataRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.babyId = babyId;
        this.version = (seen & 2) == 0 ? 1 : version;
        this.day = day;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BabyAnalysisDataRequest)) {
            return false;
        }
        BabyAnalysisDataRequest other = (BabyAnalysisDataRequest) obj;
        return version == other.version && Objects.equals(babyId, other.babyId) && Objects.equals(day, other.day);
    }

    @Override
    public int hashCode() {
        return Objects.hash(babyId, version, day);
    }

    @Override
    public String toString() {
        return "BabyAnalysisDataRequest(babyId=" + babyId + ", version=" + version + ", day=" + day + ")";
    }

    /** Hands out the serializer, where kotlinx looks it up for this class. */
    public static final class Companion {
        @SuppressWarnings("unchecked")
        public KSerializer<BabyAnalysisDataRequest> serializer() {
            return (KSerializer<BabyAnalysisDataRequest>) (KSerializer<?>) BabyAnalysisDataRequestSerializer.INSTANCE;
        }
    }
}
