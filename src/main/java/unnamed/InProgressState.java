/*
 * Represents an in-progress state carrying its latest progress event, with equality and hashing
 * depending only on that event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InProgressState extends StateBase {
    public final ProgressEvent latestEvent;

    public InProgressState(ProgressEvent latestEvent) {
        // Throws NullPointerException on a null event, so latestEvent is never null.
        latestEvent.getClass();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && InProgressState.class == o.getClass()) {
            return Intrinsics.areEqual(this.latestEvent, ((InProgressState) o).latestEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, because equal events give equal hashes.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
