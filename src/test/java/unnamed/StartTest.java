package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.flutter.embedding.engine.FlutterEngine;

@RunWith(AppTestRunner.class)
public class StartTest {
    @Test
    public void activityStartsAndChannelCallReachesItsHandler() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = controller.get().getFlutterEngine();
        assertNotNull(engine.getActivityBinding());
        engine.getMessenger().setMethodCallHandler("nv_test", (call, result) -> result.success(call.method + ":" + call.argument("x")));
        FlutterSide.Reply reply = FlutterSide.call(engine, "nv_test", "echo", java.util.Map.of("x", 1));
        assertEquals("echo:1", reply.value);
        assertEquals("not implemented", FlutterSide.call(engine, "nv_none", "echo", null).toString());
    }
}
