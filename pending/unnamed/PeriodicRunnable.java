/*
 * Repeats one request on the owning RTSP client's session every intervalMs milliseconds. Each run
 * sends the request and then posts itself again on its own handler, and close removes any queued
 * run.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.io.Closeable;

public final class PeriodicRunnable implements Runnable, Closeable {

    public boolean running;

    public final RtspClient owner;

    public final long intervalMs;

    public final Handler handler;

    public PeriodicRunnable(RtspClient rtspClient, long intervalMs) {
        this.owner = rtspClient;
        this.intervalMs = intervalMs;
        this.handler = MediaUtil.createHandler((Handler.Callback) null);
    }

    @Override
    public final void close() {
        this.running = false;
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        RtspClient rtspClient = this.owner;
        MessageSender messageSender = rtspClient.messageSender;
        Uri uri = rtspClient.uri;
        messageSender.sendRequest(messageSender.getRequestWithCommonHeaders(4, rtspClient.sessionId, com.google.common.collect.ImmutableMap.of(), uri));
        // The delay counts from the moment sendRequest returns, so the time between sends is
        // intervalMs plus the time the send takes.
        this.handler.postDelayed(this, this.intervalMs);
    }
}
