/*
 * Serializable pair of long values, startTime and endTime, built either directly or with a mask
 * showing which elements are present.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class TimeSpan {
    public static final TimeSpanCompanion Companion = new TimeSpanCompanion();
    public final long startTime;
    public final long endTime;

    public TimeSpan(long j, int i, long j2) {
        // both elements are required
        if (3 != (i & 3)) {
            // For example, i = 1 gives 1 & 3 = 1, not 3, so the missing-field exception is raised.
            PluginExceptionsKt.throwMissingFieldException(i, 3, TimeSpanSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startTime = j;
        this.endTime = j2;
    }

    public TimeSpan(long j, long j2) {
        this.startTime = j;
        this.endTime = j2;
    }
}
