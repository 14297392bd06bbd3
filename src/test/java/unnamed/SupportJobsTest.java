package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.flutter.embedding.engine.FlutterEngine;

/** nv_support_manager's meeting and chat controls with no call or chat begun (Amazon Chime/Connect are not reached). */
@RunWith(AppTestRunner.class)
public class SupportJobsTest {
    private FlutterEngine engine;

    @Before
    public void start() {
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
    }

    private FlutterSide.Reply call(String method, Object arguments) {
        return FlutterSide.call(engine, "nv_support_manager", method, arguments);
    }

    @Test
    public void withNoCallOrChatTheControlsAnswerWithoutEffect() {
        assertEquals(false, call("setMeetingLocalMute", Map.of("mute", true)).value);
        assertNull(call("endMeeting", null).errorCode);
        assertEquals("Cannot find any chat session.", call("sendMsg", Map.of("message", "hello")).errorMessage);
        assertNull(call("endChat", null).errorCode);
    }
}
