package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.flutter.embedding.engine.FlutterEngine;

/** The video player's pigeon channels (AndroidVideoPlayerApi), called from the Flutter side of the started activity. */
@RunWith(AppTestRunner.class)
public class VideoPlayerJobsTest {
    private static final String API = "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.";
    private final FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();

    /** Sends the argument list on one API channel, encoded as the Dart side does; the answer is [result] or [code, message, details]. */
    private List<?> send(String method, Object... args) {
        ByteBuffer message = PigeonCodec.INSTANCE.encodeMessage(Arrays.asList(args));
        message.rewind();
        Object[] answer = new Object[1];
        engine.getDartExecutor().sendMessage(API + method, message, reply -> answer[0] = PigeonCodec.INSTANCE.decodeMessage(reply));
        FlutterSide.idle();
        return (List<?>) answer[0];
    }

    private long create(CreateMessage message) {
        return ((Number) send("create", message).get(0)).longValue();
    }

    @Test
    public void aPlayerIsCreatedSetAndDisposed() {
        long id = create(new CreateMessage(null, "https://example.com/a.m3u8", null, "hls", Map.of("X-Key", "1"), 0L, null));
        assertEquals(1, send("setLooping", id, true).size());
        assertNull(send("setVolume", id, 1.5).get(0));
        assertNull(send("setPlaybackSpeed", id, 2.0).get(0));
        // A speed the engine refuses comes back as an error answer.
        assertEquals("IllegalArgumentException", send("setPlaybackSpeed", id, 0.0).get(0));
        assertNull(send("dispose", id).get(0));
        // No player has that id any more.
        assertEquals("IllegalStateException", send("setVolume", id, 0.5).get(0));
    }

    @Test
    public void initializeReleasesEveryPlayer() {
        long asset = create(new CreateMessage("clip.mp4", null, null, null, null, null, null));
        long rtsp = create(new CreateMessage(null, "rtsp://camera/stream", null, null, null, 64L, 64L));
        assertEquals(1, send("initialize").size());
        assertNotNull(send("setLooping", asset, false).get(1));
        assertNotNull(send("setLooping", rtsp, false).get(1));
    }

    @Test
    public void playbackIsControlledAndThePositionFollowsSeeks() {
        assertNull(send("setMixWithOthers", true).get(0));
        assertNull(send("setDecoderType", 1L).get(0));
        long id = create(new CreateMessage(null, "https://example.com/a.mp4", null, null, Map.of(), null, null));
        assertEquals(0L, ((Number) send("position", id).get(0)).longValue());
        assertNull(send("play", id).get(0));
        assertNull(send("seekTo", id, 1500).get(0));
        assertEquals(1500L, ((Number) send("position", id).get(0)).longValue());
        assertNull(send("pause", id).get(0));
        assertEquals("IllegalStateException", send("play", id + 1).get(0));
    }

    @Test
    public void getMediaSizeAnswersUnimplemented() {
        assertEquals("unimplemented", send("getMediaSize", 1L).get(0));
    }
}
