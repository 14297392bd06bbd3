/*
 * Serializable request that pairs a long id with a list of reasons and has value-based equals,
 * hashCode and a readable toString.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReportCommunityCollectionRequest {

    public static final ReportCommunityCollectionRequestCompanion Companion = new ReportCommunityCollectionRequestCompanion();
    /**
     * Slot 0, for id, has no lazy serializer. Slot 1 builds the list serializer on first use in
     * PUBLICATION mode, so racing threads may each run the builder, but all of them see one stored
     * result.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(13))};
    public final long id;
    public final List reason;

    public ReportCommunityCollectionRequest(int seen, long id, List reason) {
        // Both id (bit 1) and reason (bit 2) are required; seen = 1 fails the check and raises the
        // missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ReportCommunityCollectionRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportCommunityCollectionRequest)) {
            return false;
        }
        ReportCommunityCollectionRequest request = (ReportCommunityCollectionRequest) other;
        if (id != request.id) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, request.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the list hash, so id = 1 gives 31 +
        // reason.hashCode().
        int result = Long.hashCode(id) * 31;
        return reason.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ReportCommunityCollectionRequest(id=" + id + ", reason=" + reason + ")";
    }

    public ReportCommunityCollectionRequest(long id, ArrayList reason) {
        this.id = id;
        this.reason = reason;
    }
}
