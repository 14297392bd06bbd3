/*
 * Base track selection over a fixed, non-empty subset of a track group. The constructor copies the
 * chosen formats, sorts them with comparator gm(1), and stores for each one the value trackGroup.a
 * returns for it, so position i in formats and ranks refers to the same track. blacklistUntilTimes
 * holds per-position deadlines in elapsed-realtime milliseconds: p sets them and a checks them. m
 * and n read the entry at position d(). Equality and hashing use only the group and the ranks.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import androidx.media3.common.util.Util;

public abstract class TrackFormatSelection implements qy3 {
    public final long[] blacklistUntilTimes;
    public final TrackFormat[] formats;
    public int hashCodeValue;
    public final int[] ranks;
    public final bc9 trackGroup;
    public final int trackCount;

    public TrackFormatSelection(final bc9 trackGroup, final int[] trackIndices) {
        // An empty index array fails here.
        androidx.media3.common.util.Assertions.checkState(trackIndices.length > 0);
        this.trackGroup = trackGroup;
        this.trackCount = trackIndices.length;
        this.formats = new TrackFormat[this.trackCount];
        for (int i = 0; i < trackIndices.length; ++i) {
            this.formats[i] = trackGroup.d[trackIndices[i]];
        }
        // Sorting happens before ranks are filled, so ranks follow the sorted order, not the order
        // of trackIndices.
        Arrays.sort(this.formats, new gm(1));
        this.ranks = new int[this.trackCount];
        for (int j = 0; j < this.trackCount; ++j) {
            this.ranks[j] = trackGroup.a(this.formats[j]);
        }
        this.blacklistUntilTimes = new long[this.trackCount];
    }

    @Override
    public final boolean a(final int index, final long nowMs) {
        // Deadlines start at zero, so no position begins blacklisted.
        return this.blacklistUntilTimes[index] > nowMs;
    }

    @Override
    public final bc9 c() {
        return this.trackGroup;
    }

    @Override
    public final int e(final TrackFormat format) {
        for (int i = 0; i < this.trackCount; ++i) {
            // Matches by reference, so an equal but distinct format object gives -1.
            if (this.formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (this.getClass() == o.getClass()) {
                final TrackFormatSelection other = (TrackFormatSelection) o;
                // Formats are not compared: two selections with the same group and ranks are
                // equal.
                return this.trackGroup.equals(other.trackGroup) && Arrays.equals(this.ranks, other.ranks);
            }
        }
        return false;
    }

    @Override
    public final TrackFormat h(final int index) {
        return this.formats[index];
    }

    @Override
    public final int hashCode() {
        // Cached lazily; a computed value of 0 is recomputed on every call.
        if (this.hashCodeValue == 0) {
            this.hashCodeValue = 31 * System.identityHashCode(this.trackGroup) + Arrays.hashCode(this.ranks);
        }
        return this.hashCodeValue;
    }

    @Override
    public void i() {
    }

    @Override
    public final int j(final int index) {
        return this.ranks[index];
    }

    @Override
    public int k(final long positionMs, final List queue) {
        // By default keeps the whole queue, returning its size.
        return queue.size();
    }

    @Override
    public void l() {
    }

    @Override
    public final int length() {
        // Equals trackCount, since ranks has one entry per chosen track.
        return this.ranks.length;
    }

    @Override
    public final int m() {
        return this.ranks[d()];
    }

    @Override
    public final TrackFormat n() {
        return this.formats[d()];
    }

    @Override
    public final boolean p(final int index, final long durationMs) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // Blacklisting is allowed only if this track is already blacklisted or another track is
        // still free. For example, with tracks 0 and 1 and track 1 blacklisted, p(0, d) returns
        // false, so at least one track stays usable.
        boolean canBlacklist = a(index, elapsedRealtime);
        for (int i = 0; i < this.trackCount && !canBlacklist; ++i) {
            if (i != index && !a(i, elapsedRealtime)) {
                canBlacklist = true;
            } else {
                canBlacklist = false;
            }
        }
        if (!canBlacklist) {
            return false;
        }
        final long[] untilTimes = this.blacklistUntilTimes;
        final long current = untilTimes[index];
        final int ignored = Util.SDK_INT;
        // Example: now 1000 and duration 5000 give 6000. Math.max keeps any later deadline already
        // stored.
        final long until = elapsedRealtime + durationMs;
        // Saturates at Long.MAX_VALUE when the sum overflows.
        untilTimes[index] = Math.max(current, ((durationMs ^ until) & (elapsedRealtime ^ until)) < 0L ? Long.MAX_VALUE : until);
        return true;
    }

    @Override
    public void q(final float speed) {
    }

    @Override
    public final int u(final int rank) {
        // Inverse of j: maps a rank back to its position, or -1 if no position has it.
        for (int i = 0; i < this.trackCount; ++i) {
            if (this.ranks[i] == rank) {
                return i;
            }
        }
        return -1;
    }
}
