/*
 * Measures per-frame decode latency keyed by presentation timestamp. onBeforeDecode stores a start
 * time under the PTS, and onAfterDecode removes that entry and logs the elapsed wall-clock time.
 * Both calls do nothing when the tracker is disabled. Each call keeps its own running maximum PTS
 * and logs any PTS below it as out of order. The lock guards only the pending map; the maximum
 * fields are updated outside it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DecodeTimingTracker {
    public final Integer sensorId;
    public final boolean enabled;
    public final BillingLogger tagLogger;
    public final LinkedHashMap pendingDecodes;
    public final Object lock;
    public long maxBeforePts;
    public long maxAfterPts;

    public DecodeTimingTracker(Integer sensorId, boolean enabled) {
        this.sensorId = sensorId;
        this.enabled = enabled;
        this.tagLogger = new BillingLogger(this);
        this.pendingDecodes = new LinkedHashMap();
        this.lock = new Object();
        // Starting at Long.MIN_VALUE means the first PTS is never reported as out of order.
        this.maxBeforePts = Long.MIN_VALUE;
        this.maxAfterPts = Long.MIN_VALUE;
    }

    public final void onAfterDecode(long pts) {
        if (!this.enabled) {
            return;
        }
        if (pts < this.maxAfterPts) {
            BillingLogger.log(this.tagLogger, "afterDecode out of order, sensor: " + this.sensorId + ", PTS: " + pts + ", max: " + this.maxAfterPts);
        } else {
            this.maxAfterPts = pts;
        }
        final PendingDecode pendingDecode;
        final Object lock = this.lock;
        synchronized (lock) {
            // An afterDecode with no matching beforeDecode, or a second one for the same PTS,
            // finds nothing and returns without logging a time.
            pendingDecode = (PendingDecode) this.pendingDecodes.remove(Long.valueOf(pts));
            if (pendingDecode == null) {
                return;
            }
        }
        final long decodeTime = AppWallClock.now(true) - pendingDecode.startTime;
        LogDispatcher.shared.log(LogPriority.DEBUG, this.tagLogger.tag, null, "decodeTime, sensor: " + this.sensorId + ", decode time: " + decodeTime + ", pts: " + pendingDecode.pts);
    }

    public final void onBeforeDecode(long pts, boolean isSync) {
        if (!this.enabled) {
            return;
        }
        final long maxBeforePts;
        if (pts < (maxBeforePts = this.maxBeforePts)) {
            BillingLogger.log(this.tagLogger, "beforeDecode out of order, sensor: " + this.sensorId + ", PTS: " + pts + ", max: " + maxBeforePts);
        } else {
            this.maxBeforePts = pts;
        }
        final long startTime = AppWallClock.now(true);
        final Object lock = this.lock;
        synchronized (lock) {
            // A repeated beforeDecode for the same PTS replaces the earlier entry, so its first
            // start time is lost.
            this.pendingDecodes.put(pts, new PendingDecode(pts, startTime, isSync));
        }
    }
}
