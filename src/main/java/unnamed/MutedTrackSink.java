/*
 * Acts as a video sink that counts each incoming frame in an atomic counter. scheduleMutedCheck
 * puts a repeating timer task, built from this sink and the listener, on a dedicated named timer.
 * Each call cancels the previous task, so at most one such task stays scheduled. Once disposed is
 * set, no new check is scheduled.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class MutedTrackSink implements VideoSink {
    public volatile boolean disposed;
    public final VideoTrackWrapper listener;
    public ConnectionPollTask mutedTask;
    public final Timer timer = new Timer("VideoTrackMutedTimer");
    public boolean muted;
    public final AtomicInteger frameCount = new AtomicInteger();

    public MutedTrackSink(VideoTrackWrapper listener) {
        this.listener = listener;
    }

    // Replaces any pending check with one that runs after 3 s and then every 1.5 s.
    public final void scheduleMutedCheck() {
        if (this.disposed) {
            return;
        }
        VideoTrackWrapper listener = this.listener;
        synchronized (this) {
            TimerTask timerTask = this.mutedTask;
            if (timerTask != null) {
                // A TimerTask cannot be scheduled twice, so the old one is cancelled and a fresh
                // task is created each time; the lock keeps two callers from both installing
                // tasks.
                timerTask.cancel();
            }
            ConnectionPollTask connectionPollTask = new ConnectionPollTask(this, listener);
            this.mutedTask = connectionPollTask;
            this.timer.schedule(connectionPollTask, 3000L, 1500L);
        }
    }

    @Override // org.webrtc.VideoSink
    public final void onFrame(VideoFrame videoFrame) {
        videoFrame.getClass();
        // Called for each delivered frame; a null frame throws from getClass.
        this.frameCount.addAndGet(1);
    }
}
