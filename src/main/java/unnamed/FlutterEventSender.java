/*
 * A single callback class whose classId picks one of five ways to forward a value through host to
 * the Flutter side. Cases 0 to 2 post a task to the main looper: a SendEventTask carrying a string
 * or a list, or a SendStringEventTask on the host's stream. Cases 3 and 4 wrap an Integer or a
 * Double in a map under the keys name and data and pass it to the stream's postOnMainThread. Every
 * case casts obj and checks it for null first, then returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import kotlin.collections.MapsKt;

public final class FlutterEventSender implements ConfigBlock {
    public final int classId;
    public final FlutterEventHost host;

    public FlutterEventSender(FlutterEventHost flutterMessageStreamHost, int i) {
        this.classId = i;
        this.host = flutterMessageStreamHost;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        FlutterEventHost flutterMessageStreamHost = this.host;
        switch (i) {
            case 0: {
                String str = (String) obj;
                // getClass throws NullPointerException on a null argument before anything is
                // posted.
                str.getClass();
                // A new Handler bound to the main looper runs the send on the main thread whatever
                // thread calls invoke.
                new Handler(Looper.getMainLooper())
                        .post(new SendEventTask(flutterMessageStreamHost, str, 11));
                return unit;
            }
            case 1: {
                List list = (List) obj;
                list.getClass();
                new Handler(Looper.getMainLooper())
                        .post(new SendEventTask(flutterMessageStreamHost, list, 14));
                return unit;
            }
            case 2: {
                String str2 = (String) obj;
                str2.getClass();
                ScannerEventStream scannerEventStream = flutterMessageStreamHost.stream;
                new Handler(Looper.getMainLooper())
                        .post(new SendStringEventTask(scannerEventStream, str2, 11));
                return unit;
            }
            case 3: {
                Integer num = (Integer) obj;
                num.getClass();
                flutterMessageStreamHost.stream.postOnMainThread(
                        MapsKt.mapOf(
                                new Pair("name", "torchState"),
                                new Pair("data", num)));
                return unit;
            }
            // Any classId other than 0 to 3 lands here and expects a Double; any other type throws
            // ClassCastException.
            default: {
                Double d = (Double) obj;
                d.getClass();
                flutterMessageStreamHost.stream.postOnMainThread(
                        MapsKt.mapOf(
                                new Pair("name", "zoomScaleState"),
                                new Pair("data", d)));
                return unit;
            }
        }
    }
}
