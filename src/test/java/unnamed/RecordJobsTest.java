package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.flutter.embedding.engine.FlutterEngine;

/** The record plugin's jobs on "com.example.record/messages", called from the Flutter side of the started activity. */
@RunWith(AppTestRunner.class)
public class RecordJobsTest {
    private static final String CHANNEL = "com.example.record/messages";
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FlutterEngine engine = activity.getFlutterEngine();

    private FlutterSide.Reply call(String method, Map<String, Object> arguments) {
        Map<String, Object> args = new HashMap<>(arguments);
        args.put("recorderId", "r1");
        return FlutterSide.call(engine, CHANNEL, method, args);
    }

    @Test
    public void aRecordingRunsFromCreateToDispose() throws Exception {
        String path = new File(java.nio.file.Files.createTempDirectory("record").toFile(), "a.m4a").getPath();
        call("create", Map.of());
        assertEquals(false, call("isRecording", Map.of()).value);
        call("start", Map.of("path", path, "sampleRate", 16000, "numChannels", 1));
        assertEquals(true, call("isRecording", Map.of()).value);
        call("pause", Map.of());
        assertEquals(true, call("isPaused", Map.of()).value);
        call("resume", Map.of());
        assertEquals(false, call("isPaused", Map.of()).value);
        assertEquals(path, call("stop", Map.of()).value);
        assertEquals(false, call("isRecording", Map.of()).value);
        call("dispose", Map.of());
        assertEquals("record", call("isRecording", Map.of()).errorCode);
    }

    @Test
    public void hasPermissionWaitsForTheAnswerToItsRequest() {
        FlutterSide.call(engine, CHANNEL, "create", Map.of("recorderId", "r1"));
        FlutterSide.Reply[] reply = new FlutterSide.Reply[1];
        // The reply comes only after the user answers the permission request the activity shows.
        engine.getDartExecutor().invokeMethod(CHANNEL, "hasPermission", Map.of("recorderId", "r1"), FlutterSide.capture(reply));
        FlutterSide.idle();
        assertNull(reply[0]);
        assertEquals("android.permission.RECORD_AUDIO", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(ActivityAwareHelper.RECORD_AUDIO_REQUEST_CODE,
                new String[]{"android.permission.RECORD_AUDIO"}, new int[]{PackageManager.PERMISSION_GRANTED});
        FlutterSide.idle();
        assertEquals(true, reply[0].value);
    }

    @Test
    public void aCallWithoutRecorderIsAnError() {
        assertEquals("record", FlutterSide.call(engine, CHANNEL, "create", Map.of()).errorCode);
        assertEquals("record", call("stop", Map.of()).errorCode);
    }
}
