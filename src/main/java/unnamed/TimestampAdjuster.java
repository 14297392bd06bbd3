/*
 * Maps incoming microsecond timestamps onto a timeline whose first sample lands at
 * firstSampleTimestamp, by adding one offset fixed on the first adjusted sample. The unwrap
 * methods first lift a 33-bit 90 kHz value past counter wraps using lastPts, then convert it and
 * adjust. Every method locks the instance, and setFirstSampleTimestamp coordinates threads through
 * wait and adjustTimestamp's notifyAll.
 */
package unnamed;

public final class TimestampAdjuster {

    // -9223372036854775807L marks an unset time; a first timestamp of 9223372036854775806L
    // is taken from the thread that initializes the adjuster.
    public long firstSampleTimestamp;
    /**
     * Unset (-9223372036854775807L) until the first adjustment; reset makes it 0 when the first
     * timestamp is Long.MAX_VALUE, so input passes through unchanged.
     */
    public long timestampOffset;
    /**
     * Last unadjusted input in microseconds, used to choose the wrap.
     */
    public long lastPts;

    public final ThreadLocal threadLocalPts = new ThreadLocal();

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.reset(firstSampleTimestampUs);
    }

    public final synchronized long adjustTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        } else {
            long originalTimeUs;
            if (!isInitialized()) {
                originalTimeUs = this.firstSampleTimestamp;
                if (originalTimeUs == 9223372036854775806L) {
                    Object tlTimestampUs = this.threadLocalPts.get();
                    originalTimeUs = ((Long) tlTimestampUs).longValue();
                }

                // Example: a first timestamp of 0 and timeUs 5000000 give offset -5000000, so this
                // sample returns 0 and a later 6000000 returns 1000000. notifyAll then wakes
                // threads waiting in setFirstSampleTimestamp.
                this.timestampOffset = originalTimeUs - timeUs;
                (this).notifyAll();
            }

            this.lastPts = timeUs;
            originalTimeUs = timeUs + this.timestampOffset;
            return originalTimeUs;
        }
    }

    // Picks the 33-bit wrap of the 90 kHz timestamp closest to the last one.
    public final synchronized long unwrapNearest(long pts33Bit) {
        long MAX_PTS_VALUE = 8589934592L;
        if (pts33Bit == -9223372036854775807L) {
            return -9223372036854775807L;
        } else {
            long wrapCount;
            if (this.lastPts != -9223372036854775807L) {
                long lastUnwrappedPtsUs = this.lastPts * 90000L / 1000000L;
                // lastPts is now in 90 kHz ticks, and adding 2^32, half a wrap, rounds to the
                // nearest wrap. Example: last 8589934000 and input 100 give wrapCount 1, previous
                // 100 and next 8589934692; next is closer.
                wrapCount = (lastUnwrappedPtsUs + 4294967296L) / MAX_PTS_VALUE;
                long previous = pts33Bit + (wrapCount - 1L) * MAX_PTS_VALUE;
                long next = pts33Bit + wrapCount * MAX_PTS_VALUE;
                pts33Bit = Math.abs(previous - lastUnwrappedPtsUs) < Math.abs(next - lastUnwrappedPtsUs) ? previous : next;
            }

            wrapCount = pts33Bit * 1000000L / 90000L;
            return this.adjustTimestamp(wrapCount);
        }
    }

    // Picks the first 33-bit wrap of the 90 kHz timestamp not below the last one.
    public final synchronized long unwrapAtLeast(long pts33Bit) {
        if (pts33Bit == -9223372036854775807L) {
            return -9223372036854775807L;
        } else {
            long wrapCount;
            if (this.lastPts != -9223372036854775807L) {
                long lastUnwrappedPtsUs = this.lastPts * 90000L / 1000000L;
                // Example: last 100 ticks and input 50 give wrapCount 0 and current 50, which is
                // below 100, so next, 50 + 2^33, is used.
                wrapCount = lastUnwrappedPtsUs / 8589934592L;
                long current = pts33Bit + wrapCount * 8589934592L;
                long next = pts33Bit + (wrapCount + 1L) * 8589934592L;
                pts33Bit = current >= lastUnwrappedPtsUs ? current : next;
            }

            wrapCount = pts33Bit * 1000000L / 90000L;
            return this.adjustTimestamp(wrapCount);
        }
    }
    
    public final synchronized long getFirstSampleTimestamp() {
        long timestamp = this.firstSampleTimestamp;
        // Both Long.MAX_VALUE and the thread-local sentinel report as unset.
        if (timestamp != Long.MAX_VALUE && timestamp != 9223372036854775806L) {
            return timestamp;
        } else {
            long unset = -9223372036854775807L;
            return unset;
        }
    }

    public final synchronized boolean isInitialized() {
        return this.timestampOffset != -9223372036854775807L;
    }

    public final synchronized void reset(long firstSampleTimestampUs) {
        this.firstSampleTimestamp = firstSampleTimestampUs;
        long offset;
        if (firstSampleTimestampUs == Long.MAX_VALUE) {
            offset = 0L;
        } else {
            offset = -9223372036854775807L;
        }

        this.timestampOffset = offset;
        this.lastPts = -9223372036854775807L;
    }

    public final synchronized void setFirstSampleTimestamp(long timestampUs, boolean canInitialize) throws InterruptedException {
        // checkState throws IllegalStateException unless the adjuster was reset with the sentinel.
        androidx.media3.common.util.Assertions.checkState(this.firstSampleTimestamp == 9223372036854775806L);
        if (this.isInitialized()) {
            return;
        }
        // The caller allowed to initialize stores its timestamp for its own thread's next
        // adjustTimestamp. Other callers wait, releasing the lock, until an adjustTimestamp sets
        // the offset; an interrupt escapes as InterruptedException.
        if (canInitialize) {
            this.threadLocalPts.set(timestampUs);
        } else {
            while(!this.isInitialized()) {
                (this).wait();
            }
        }
    }
}
