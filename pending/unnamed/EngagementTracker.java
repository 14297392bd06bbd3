/*
 * Shares two long fields and two Object fields between two separate uses. The c, e and a methods
 * treat start and current as stream positions, with secondary holding a table of seek points and
 * primary a source object. logEngagement treats them as millisecond timestamps, start being the
 * last recorded engagement and current the last event time, while secondary holds the measurement
 * host and primary an object that is called after each recording.
 */
package unnamed;

import android.os.Bundle;
import androidx.media3.common.util.Util;

public final class EngagementTracker implements mk7 {
    public long start;
    public long current;
    public Object primary;
    public Object secondary;

    public EngagementTracker(long start, int length) {
        androidx.media3.common.util.Assertions.checkState(((fb0) this.primary) == null);
        this.start = start;
        this.current = start + length;
    }

    @Override
    public ig8 c() {
        androidx.media3.common.util.Assertions.checkState(this.start != -1);
        return new yw0((oi4) this.primary, this.start, 1);
    }

    @Override
    public void e(long target) {
        long[] points = (long[]) ((c64) this.secondary).g;
        // binarySearchFloor with inclusive and stay-in-bounds set picks the largest point not
        // above target, or index 0 when target is below the first; with points {0, 100, 250} and
        // target 180, current becomes 100.
        this.current = points[Util.binarySearchFloor(points, target, true, true)];
    }

    @Override
    public long a(ExtractorInput input) {
        // Returns the stored position only once, encoded as -(pending + 2), and resets it to -1 so
        // later calls return -1; pending 100 yields -102.
        long pending = this.current;
        if (pending >= 0) {
            this.current = -1L;
            return -(pending + 2);
        }
        return -1L;
    }

    public boolean logEngagement(long time, boolean force, boolean skipEvent) {
        long elapsed;
        qnb owner = (qnb) this.secondary;
        owner.w();
        owner.x();
        MeasurementServiceHost host = (MeasurementServiceHost) owner.g;
        boolean enabled = host.b();
        MeasurementServiceLogger logger = host.A;
        if (enabled) {
            a2b storage = host.z;
            MeasurementServiceHost.k(storage);
            pw8 lastTime = storage.B0;
            host.M.getClass();
            lastTime.h(System.currentTimeMillis());
        }
        // Below 1000 ms without force nothing is recorded and start is left as it was, so the next
        // call still measures from the same start; start 5000 and time 5600 return false.
        long sinceStart = time - this.start;
        if (force || sinceStart >= 1000) {
            if (skipEvent) {
                elapsed = sinceStart;
            } else {
                // Unless skipEvent is set, elapsed is measured from the previous event time
                // instead of from start, and current moves to time for the next call.
                elapsed = time - this.current;
                this.current = time;
            }
            MeasurementServiceHost.m(logger);
            logger.Y.b(Long.valueOf(elapsed), "Recording user engagement, ms");
            Bundle bundle = new Bundle();
            bundle.putLong("_et", elapsed);
            boolean flag = !host.y.L();
            qib screenSource = host.Q;
            MeasurementServiceHost.l(screenSource);
            tqb.t0(screenSource.A(flag), bundle, true);
            if (!skipEvent) {
                MeasurementEventLogger eventLogger = host.X;
                MeasurementServiceHost.l(eventLogger);
                eventLogger.D("auto", "_e", bundle);
            }
            this.start = time;
            dfa runnable = (dnb) this.primary;
            runnable.c();
            runnable.b((Long) cwa.p0.a(null));
            return true;
        }
        MeasurementServiceHost.m(logger);
        logger.Y.b(Long.valueOf(sinceStart), "Screen exposed for less than 1000 ms. Event not sent. time");
        return false;
    }

    public EngagementTracker(String name, byte[] data, long start, long current) {
        this.primary = name;
        this.secondary = data;
        this.start = start;
        this.current = current;
    }

    public EngagementTracker() {
    }
}
