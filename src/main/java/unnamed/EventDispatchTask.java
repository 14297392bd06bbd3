package unnamed;

import java.util.Map;

/**
 * Posted on the main looper by ScannerEventStream.postOnMainThread: sends the payload to the
 * Flutter side if a listener is still attached when it runs. kind names the posting site.
 */
public final class EventDispatchTask implements Runnable {
    public final ScannerEventStream stream;
    public final Map<String, ? extends Object> payload;
    public final int kind;

    public EventDispatchTask(ScannerEventStream stream, Map<String, ? extends Object> payload, int kind) {
        this.stream = stream;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        GuardedCallback sink = this.stream.eventSink;
        if (sink != null) {
            sink.onSuccess(this.payload);
        }
    }
}
