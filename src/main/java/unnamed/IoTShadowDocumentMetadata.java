/*
 * Serializable pair of nullable desired and reported ShadowState values. The two-argument
 * constructor stores them as given. The constructor taking seen is driven by a bit mask of decoded
 * elements: bit 0x1 covers desired, bit 0x2 covers reported, and neither is required. An absent
 * element becomes null. equals and hashCode both handle nulls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class IoTShadowDocumentMetadata {
    public final ShadowState desired;
    public final ShadowState reported;
    public static final IoTShadowDocumentMetadataCompanion Companion;

    public IoTShadowDocumentMetadata(ShadowState desired, ShadowState reported) {
        this.desired = desired;
        this.reported = reported;
    }

    public IoTShadowDocumentMetadata(int seen, ShadowState desired, ShadowState reported) {
        // For example, seen = 2 leaves desired null and keeps reported.
        if ((seen & 1) == 0) {
            this.desired = null;
        } else {
            this.desired = desired;
        }
        if ((seen & 2) == 0) {
            this.reported = null;
            return;
        }
        this.reported = reported;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IoTShadowDocumentMetadata)) {
            return false;
        }
        final IoTShadowDocumentMetadata ioTShadowDocumentMetadata = (IoTShadowDocumentMetadata)obj;
        return Intrinsics.areEqual(this.desired, ioTShadowDocumentMetadata.desired) && Intrinsics.areEqual(this.reported, ioTShadowDocumentMetadata.reported);
    }

    @Override
    public int hashCode() {
        final ShadowState desired = this.desired;
        int reportedHash = 0;
        int desiredHash;
        if (desired == null) {
            desiredHash = 0;
        }
        else {
            desiredHash = desired.hashCode();
        }
        final ShadowState reported = this.reported;
        if (reported != null) {
            reportedHash = reported.hashCode();
        }
        // A null state contributes 0. For example, desired with hash 5 and a null reported give 5
        // * 31 + 0 = 155.
        return desiredHash * 31 + reportedHash;
    }

    @Override
    public String toString() {
        return "IoTShadowDocumentMetadata(desired=" + this.desired + ", reported=" + this.reported + ")";
    }

    static {
        Companion = new IoTShadowDocumentMetadataCompanion();
    }

}
