/*
 * Enumerates call issue reasons, each paired with a fixed integer code returned by getReason.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CallIssueReason {
    Internal(0),
    NetworkCongestion(1),
    NetworkRecovery(2),
    LocalMuted(3),
    LocalUnmuted(4),
    RemoteMuted(5),
    RemoteUnmuted(6),
    RemoteOffline(7),
    AudioFallback(8),
    AudioFallbackRecovery(9),
    /**
     * The codes are not contiguous: this constant has ordinal 10 but code 13, so look values up by
     * getReason, not by ordinal.
     */
    CodecNotSupport(13);
    
    /**
     * The entries list is built once from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CallIssueReasonCompanion Companion = new CallIssueReasonCompanion();
    private final int reason;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    CallIssueReason(int i) {
        this.reason = i;
    }

    public final int getReason() {
        return this.reason;
    }
}
