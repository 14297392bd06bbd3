package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.flutter.embedding.engine.FlutterEngine;

/** The "mmkv" channel's jobs, called from the Flutter side of the started activity. */
@RunWith(AppTestRunner.class)
public class MmkvJobsTest {
    private final FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();

    @Test
    public void getSdkVersionAnswersTheDeviceSdk() {
        assertEquals(35, FlutterSide.call(engine, "mmkv", "getSdkVersion", null).value);
    }

    @Test
    public void initializeMmkvCreatesTheRootFolderAndReturnsIt() throws Exception {
        File root = new File(java.nio.file.Files.createTempDirectory("mmkv").toFile(), "store");
        Object value = FlutterSide.call(engine, "mmkv", "initializeMMKV", Map.of("rootDir", root.getPath(), "logLevel", 4)).value;
        assertEquals(root.getPath(), value);
        assertTrue(root.isDirectory());
    }

    @Test
    public void anOtherMethodIsNotImplemented() {
        assertTrue(FlutterSide.call(engine, "mmkv", "clearAll", null).notImplemented);
    }
}
