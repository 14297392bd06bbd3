package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.flutter.embedding.engine.FlutterEngine;
import unnamed.cloud.CloudServiceStandIn;

/** nv_support_manager's meeting and chat controls: with no call or chat begun, and a support call joined through the cloud stand-in. */
@RunWith(AppTestRunner.class)
public class SupportJobsTest {
    private static String cloud;
    private FlutterEngine engine;

    @BeforeClass
    public static void startCloud() {
        cloud = CloudServiceStandIn.start();
    }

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

    @Test
    public void aSupportCallJoinsTheMeetingItsContactOpensAndEnds() {
        assertEquals(1, FlutterSide.configureSdk(engine, cloud));
        assertEquals(0, FlutterSide.call(engine, "nv_user_manager", "userLogin",
                Map.of("username", "support-ann@example.com", "password", "5f4dcc3b", "region", "us")).value);
        String joined = String.valueOf(call("startMeeting", Map.of("contactFlowId", "flow1", "attributes", "{}")).value);
        assertTrue(joined, joined.contains("\"meetingId\":") && joined.contains("\"contactId\":"));
        assertEquals("contactFlowId is missing.", call("startMeeting", Map.of("contactFlowId", "", "attributes", "{}")).errorMessage);
        assertNull(call("endMeeting", null).errorCode);
    }
}
