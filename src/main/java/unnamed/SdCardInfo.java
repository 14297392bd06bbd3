/*
 * Holds an SD card's serial number and four optional values (formatStatus, total, used and free),
 * built from a presence mask. serialNumber is required: without bit 0x1, the constructor throws a
 * missing-field exception described by DeviceSdCardInfoSerializer. equals and hashCode cover all
 * five fields, and toString writes them out by hand.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SdCardInfo {
    public static final SdCardInfoCompanion Companion = new SdCardInfoCompanion();
    public final String serialNumber;
    public final Integer formatStatus;
    public final Long total;
    public final Long used;
    public final Long free;

    public SdCardInfo(final int n, final Integer formatStatus, final Long total, final Long used, final Long free, final String serialNumber) {
        // Bit 0x1 stands for serialNumber even though it is the last parameter; formatStatus,
        // total, used and free follow at 0x2 to 0x10. Example: n = 0x1D keeps all but
        // formatStatus.
        if ((n & 0x1) != 0x1) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, DeviceSdCardInfoSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException is expected to throw. If it returned, throw null would
            // raise a NullPointerException, so this branch never falls through.
            throw null;
        }
        this.serialNumber = serialNumber;
        if ((n & 0x2) == 0x0) {
            this.formatStatus = null;
        }
        else {
            this.formatStatus = formatStatus;
        }
        if ((n & 0x4) == 0x0) {
            this.total = null;
        }
        else {
            this.total = total;
        }
        if ((n & 0x8) == 0x0) {
            this.used = null;
        }
        else {
            this.used = used;
        }
        if ((n & 0x10) == 0x0) {
            this.free = null;
        }
        else {
            this.free = free;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdCardInfo)) {
            return false;
        }
        final SdCardInfo sdCardInfo = (SdCardInfo)o;
        return Intrinsics.areEqual(this.serialNumber, sdCardInfo.serialNumber) && Intrinsics.areEqual(this.formatStatus, sdCardInfo.formatStatus) && Intrinsics.areEqual(this.total, sdCardInfo.total) && Intrinsics.areEqual(this.used, sdCardInfo.used) && Intrinsics.areEqual(this.free, sdCardInfo.free);
    }

    @Override
    public int hashCode() {
        // serialNumber is hashed without a null check, unlike the other four fields, whose null
        // hashes as 0. This relies on the required field being non-null.
        final int hashCode = this.serialNumber.hashCode();
        final Integer formatStatus = this.formatStatus;
        int hashCode3 = 0;
        int hashCode4;
        if (formatStatus == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = formatStatus.hashCode();
        }
        final Long total = this.total;
        int hashCode5;
        if (total == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = total.hashCode();
        }
        final Long used = this.used;
        int hashCode6;
        if (used == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = used.hashCode();
        }
        final Long free = this.free;
        if (free != null) {
            hashCode3 = free.hashCode();
        }
        return (((hashCode * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode3;
    }

    @Override
    public String toString() {
        // This string is built by hand rather than through a serializer, so a field added to the
        // class must be added here as well.
        return "A4xDeviceSDCardInfo(serialNumber=" + this.serialNumber + ", formatStatus=" + this.formatStatus + ", total=" + this.total + ", used=" + this.used + ", free=" + this.free + ')';
    }
}
