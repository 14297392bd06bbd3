package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.flutter.embedding.engine.FlutterEngine;

/** The connectivity plugin's jobs, from the Flutter side of the started activity. */
@RunWith(AppTestRunner.class)
public class ConnectivityJobsTest {
    private static final String METHODS = "dev.fluttercommunity.plus/connectivity";
    private static final String EVENTS = "dev.fluttercommunity.plus/connectivity_status";
    private final FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();

    @Test
    public void checkAndTheEventStreamReportTheActiveNetworksTransports() {
        Object transports = FlutterSide.call(engine, METHODS, "check", null).value;
        assertTrue(transports instanceof List && !((List<?>) transports).isEmpty());
        assertEquals(null, FlutterSide.call(engine, EVENTS, "listen", null).value);
        FlutterSide.idle();
        assertEquals(List.of(transports), engine.getDartExecutor().takeMessages(EVENTS));
        assertEquals(null, FlutterSide.call(engine, EVENTS, "cancel", null).value);
        assertEquals("error", FlutterSide.call(engine, EVENTS, "cancel", null).errorCode);
    }
}
