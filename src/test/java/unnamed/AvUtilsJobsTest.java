package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The MP4 jobs of nv_sdk_av_utils. Robolectric has no media codecs or MP4 parser: its shadows play the
 * file's track (ShadowMediaExtractor) and an H.264 codec that passes each buffer through (ShadowMediaCodec).
 */
@RunWith(AppTestRunner.class)
public class AvUtilsJobsTest {
    private FlutterEngine engine;

    @Before
    public void start() {
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
    }

    @After
    public void clearMedia() {
        ShadowMediaExtractor.reset();
        ShadowMediaCodec.clearCodecs();
    }

    private FlutterSide.Reply call(String method, Object arguments) {
        return FlutterSide.call(engine, "nv_sdk_av_utils", method, arguments);
    }

    @Test
    public void mp4VideoInfoIsReadFromTheFile() throws Exception {
        // Two small real MP4s (made with ffmpeg): H.264 64x48 with an AAC track, H.265 80x48.
        String avc = new File("src/test/resources/media/clip_h264.mp4").getAbsolutePath();
        String hevc = new File("src/test/resources/media/clip_h265.mp4").getAbsolutePath();
        String avcInfo = String.valueOf(call("getMP4VideoInfo", Map.of("mp4FilePath", avc)).value);
        assertTrue(avcInfo, avcInfo.startsWith("{\"width\":64,\"height\":48,\"codec\":27,\"pixelFormat\":2,\"name\":\"clip_h264.mp4\""));
        String hevcInfo = String.valueOf(call("getMP4VideoInfo", Map.of("mp4FilePath", hevc)).value);
        assertTrue(hevcInfo, hevcInfo.startsWith("{\"width\":80,\"height\":48,\"codec\":36,"));
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.mp4");
        java.nio.file.Files.write(text.toPath(), "not a video".getBytes());
        assertEquals("null", call("getMP4VideoInfo", Map.of("mp4FilePath", text.getPath())).value);
    }

    @Test
    public void anMp4IsResampledToAFrameRate() {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        String input = new File(dir, "clip.mp4").getPath();
        String output = new File(dir, "clip_10fps.mp4").getPath();
        MediaFormat video = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(input), video, new byte[64 * 48 * 3 / 2 * 4]);
        ShadowMediaCodec.CodecConfig passThrough = new ShadowMediaCodec.CodecConfig(64 * 48 * 2, 64 * 48 * 2,
                (ByteBuffer in, ByteBuffer out) -> out.put(in));
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, passThrough);
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, passThrough);

        FlutterSide.Reply reply = call("resampleMp4", Map.of("request",
                "{\"input\": \"" + input + "\", \"output\": \"" + output + "\", \"frameRate\": 10, \"bitRate\": 200000}"));
        assertNull(reply.errorMessage, reply.errorCode);
        assertTrue(new File(output).exists());

        assertTrue(call("resampleMp4", Map.of("request", "{\"input\": \"" + new File(dir, "none.mp4") + "\", \"output\": \"" + output + "\"}"))
                .errorMessage.contains("has no video track"));
        assertEquals("IllegalArgumentException", call("resampleMp4", Map.of("request", "")).errorCode);
    }

    @Test
    public void mp4FilesAreJoinedIntoOne() {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        String first = new File(dir, "part1.mp4").getPath();
        String second = new File(dir, "part2.mp4").getPath();
        File output = new File(dir, "joined.mp4");
        MediaFormat video = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(first), video, new byte[1000]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(second), video, new byte[500]);

        FlutterSide.Reply reply = call("joinMP4Files", Map.of("request",
                "{\"inputs\": [\"" + first + "\", \"" + second + "\"], \"output\": \"" + output + "\"}"));
        assertNull(reply.errorMessage, reply.errorCode);
        assertTrue(output.exists());
        assertTrue(!new File(output + "_joining.mp4").exists());
        assertEquals("Missing request parameter.", call("joinMP4Files", Map.of()).errorMessage);
        // A join that fails (an input with no track) fails the call and leaves the output as it was.
        long joined = output.length();
        FlutterSide.Reply failed = call("joinMP4Files", Map.of("request",
                "{\"inputs\": [\"" + first + "\", \"" + new File(dir, "none.mp4") + "\"], \"output\": \"" + output + "\"}"));
        assertTrue(failed.toString(), failed.errorMessage.contains("Join MP4 files failed"));
        assertEquals(joined, output.length());
        assertTrue(!new File(output + "_joining.mp4").exists());
    }
}
