package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Posted on the main looper by FlutterEventSender with an image-analysis outcome: a String is the
 * error message (sent as a MOBILE_SCANNER_BARCODE_ERROR error event), a List holds the barcodes found
 * (sent as a "barcode" event). Nothing is sent when no listener is attached when it runs. kind names
 * the posting site.
 */
public final class SendEventTask implements Runnable {
    public final FlutterEventHost host;
    public final Object payload;
    public final int kind;

    public SendEventTask(FlutterEventHost host, Object payload, int kind) {
        this.host = host;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        GuardedCallback sink = this.host.stream.eventSink;
        if (sink == null) {
            return;
        }
        if (this.payload instanceof List) {
            sink.onSuccess(Map.of("name", "barcode", "data", this.payload));
        } else {
            sink.onError("MOBILE_SCANNER_BARCODE_ERROR", String.valueOf(this.payload), null);
        }
    }
}
