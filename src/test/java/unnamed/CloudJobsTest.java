package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import io.flutter.embedding.engine.FlutterEngine;
import unnamed.cloud.CloudServiceStandIn;

/** The start the job tests against the cloud stand-in share: the stand-in, the started activity with the SDK configured for it, calls and signing in. */
public abstract class CloudJobsTest {
    protected static String cloud;
    protected MainActivity activity;
    protected FlutterEngine engine;

    @BeforeClass
    public static void startCloud() {
        cloud = CloudServiceStandIn.start();
    }

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = activity.getFlutterEngine();
        assertEquals(1, FlutterSide.configureSdk(engine, cloud));
    }

    protected FlutterSide.Reply call(String channel, String method, Object arguments) {
        return FlutterSide.call(engine, channel, method, arguments);
    }

    protected void signIn(String user) {
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", user, "password", "5f4dcc3b", "region", "us")).value);
    }

    /** What the Java side sent on a channel until it holds the text (or 5 s passed). */
    protected String eventsUntil(String channel, String text) {
        String sent = "";
        for (long end = System.currentTimeMillis() + 5_000; !sent.contains(text) && System.currentTimeMillis() < end; ) {
            FlutterSide.idle();
            List<Object> messages = engine.getDartExecutor().takeAllMessages().get(channel);
            if (messages != null) sent += messages;
            try { Thread.sleep(10); } catch (InterruptedException e) { break; }
        }
        return sent;
    }
}
