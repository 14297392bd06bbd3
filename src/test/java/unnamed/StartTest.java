package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.flutter.embedding.engine.FlutterEngine;

@RunWith(AppTestRunner.class)
public class StartTest {
    /**
     * The launcher activity starts, its engine registers the app's plugins, SdkPlugin configures the SDK from the
     * manifest's meta data, and a bridge channel answers only the methods its modules registered.
     */
    @Test
    public void theStartedActivitysSdkIsConfiguredFromTheManifestAndABridgeChannelAnswersOnlyItsMethods() {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        assertEquals("YOUR_UCID", FlutterSide.call(engine, "nv_version_info", "ucid", null).value);
        assertTrue(FlutterSide.call(engine, "nv_version_info", "noSuchMethod", null).notImplemented);
    }
}
