package unnamed;

import io.flutter.plugin.common.MethodChannel;
import android.util.Log;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Answers the Flutter side's "listen" and "cancel" calls on one event channel. current holds the sink
 * of the active listen (a GuardedCallback sends only while it is current); pending is the channel its
 * events go out on; handler hears each listen start and end.
 */
public final class ConsumeCallback {
    public final AtomicReference<GuardedCallback> current = new AtomicReference<>();
    public final ChannelSubscription pending;
    public final EventStreamHandler handler;

    public ConsumeCallback(ChannelSubscription pending, EventStreamHandler handler) {
        this.pending = pending;
        this.handler = handler;
    }

    /** A new listen replaces any active one; the handler hears the old one end before the new one starts. */
    public void onListen(Object arguments, MethodChannel.Result result) {
        GuardedCallback sink = new GuardedCallback(this);
        if (current.getAndSet(sink) != null) {
            try {
                handler.onCancel(null);
            } catch (RuntimeException e) {
                Log.e("EventChannel#" + pending.name, "Failed to close existing event stream", e);
            }
        }
        try {
            handler.onListen(arguments, sink);
            result.success(null);
        } catch (RuntimeException e) {
            current.compareAndSet(sink, null);
            result.error("error", e.getMessage(), null);
        }
    }

    public void onCancel(Object arguments, MethodChannel.Result result) {
        if (current.getAndSet(null) == null) {
            result.error("error", "No active stream to cancel", null);
            return;
        }
        try {
            handler.onCancel(arguments);
            result.success(null);
        } catch (RuntimeException e) {
            result.error("error", e.getMessage(), null);
        }
    }
}
