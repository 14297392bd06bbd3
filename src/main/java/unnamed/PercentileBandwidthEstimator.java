/*
 * Keeps a sliding window of up to 25 elapsed-time samples and turns each new sample into a wait
 * time. estimateDelay records the time since j and drops the oldest sample once the window exceeds
 * 25. It then returns the midpoint of the largest sample and the window mean, minus the new
 * sample, clamped between 0 and maxDelayMs (1000). All of this runs under one lock, so concurrent
 * callers update the window and its sum together.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.ReentrantLock;

public final class PercentileBandwidthEstimator {
    public final LinkedHashMap entryMap;
    public final int maxSamples;
    public final Object lock = new Object();
    public final long maxDelayMs = 1000;
    public final PcmQueue samples = new PcmQueue();
    public long windowSum = 0;

    public PercentileBandwidthEstimator() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.entryMap = linkedHashMap;
        this.maxSamples = 25;
    }

    /**
     * j is a past time on AppWallClock's elapsed clock, and each sample is the time elapsed since then.
     */
    public final long estimateDelay(long j) {
        long jMin;
        synchronized (this.lock) {
            ReentrantLock clockLock = AppWallClock.LOCK;
            long jElapsedRealtime = AppWallClock.elapsedRealtime(true) - j;
            this.samples.add(jElapsedRealtime);
            this.windowSum += jElapsedRealtime;
            int i = this.samples.list.size();
            // One sample is added on each call, so dropping at most one sample keeps the window at
            // 25 samples and windowSum equal to their total.
            if (i > this.maxSamples) {
                this.windowSum -= ((Number) this.samples.list.removeFirst()).longValue();
            }
            // The sum is clamped at 0, because a j later than the current time would give a
            // negative sample.
            this.windowSum = Math.max(0L, this.windowSum);
            // Linear scan for the largest sample; the window is not empty here because a sample
            // was just added.
            Iterator it = this.samples.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Object next = it.next();
            while (it.hasNext()) {
                Object next2 = it.next();
                if (((Comparable) next).compareTo(next2) < 0) {
                    next = next2;
                }
            }
            // Half of the largest sample plus the window average, minus the current delay.
            jMin = Math.min(this.maxDelayMs, Math.max(0L, (((((Number) next).longValue() + (this.windowSum / this.samples.list.size())) / 2) - jElapsedRealtime) + 0));
        }
        return jMin;
    }
}
