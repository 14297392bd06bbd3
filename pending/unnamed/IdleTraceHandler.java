/*
 * Runs as an idle handler each time its message queue runs out of messages. The tracing work
 * behind the time check happens only when more than one second has passed since the last pass that
 * got through, and returning true keeps the handler registered for later idle periods.
 */
package unnamed;

import android.os.MessageQueue;
import android.os.SystemClock;

import internal.J.N;

import java.util.ArrayList;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.EarlyTraceEvent;
import org.chromium.base.TraceEvent;
import org.chromium.base.task.PostTask;

public final class IdleTraceHandler implements MessageQueue.IdleHandler {
    public static IdleTraceHandler instance;
    /**
     * Elapsed-realtime milliseconds of the last pass that got past the time check; 0 lets the
     * first pass through.
     */
    public long lastIdleTime;

    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long lastTime = this.lastIdleTime;
        // Emit at most one view hierarchy snapshot per second
        if (lastTime == 0 || elapsedRealtime - lastTime > 1000) {
            this.lastIdleTime = elapsedRealtime;
            if (TraceEvent.g && N.MnfJQqTB()) {
                Object earlyTraceState = EarlyTraceEvent.a;
                if (TraceEvent.g) {
                    N.M9XfPu17("instantAndroidViewHierarchy", (String) null);
                }
                synchronized (ApplicationStatus.a) {
                }
                ArrayList list = new ArrayList();
                if (list.isEmpty()) {
                    if (TraceEvent.g) {
                        N.Mw73xTww((String) null, 0L);
                    }
                } else {
                    long hashCode = list.hashCode();
                    PostTask.e[0].d(new ViewHierarchyTask(hashCode, list));
                    if (TraceEvent.g) {
                        N.Mw73xTww((String) null, hashCode);
                    }
                }
            }
        }
        return true;
    }
}
