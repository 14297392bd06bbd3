package unnamed;

/**
 * Posted on the main looper by FlutterEventSender: reports a scanner error message to the Flutter side
 * as an error event, if a listener is still attached when it runs. kind names the posting site.
 */
public final class SendStringEventTask implements Runnable {
    public final ScannerEventStream stream;
    public final String message;
    public final int kind;

    public SendStringEventTask(ScannerEventStream stream, String message, int kind) {
        this.stream = stream;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        GuardedCallback sink = this.stream.eventSink;
        if (sink != null) {
            sink.onError("MOBILE_SCANNER_BARCODE_ERROR", this.message, null);
        }
    }
}
