package unnamed;

/** The scanner plugin's side that FlutterEventSender reports through: it holds the scanner's event stream. */
public class FlutterEventHost {
    public final ScannerEventStream stream;

    public FlutterEventHost(ScannerEventStream stream) {
        this.stream = stream;
    }
}
