package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.cloud.S3StandIn;

/**
 * The jobs that go through S3 (S3Repository): the avatar's upload and read URLs, the log upload, an event's images and
 * its video's URLs and download, from the Flutter side of the started activity against the cloud and S3 stand-ins. The
 * signed URLs are fetched and put with the app's own file calls (nv_sdk_utils upload and downloadFile).
 */
@RunWith(AppTestRunner.class)
public class S3JobsTest extends CloudJobsTest {
    /** Binds a camera to the user (before the app signs in) and lists it, so that the app knows the device. */
    private void signInWithCamera(String user, String serialNumber) {
        CloudCamera.bind(cloud, user, "5f4dcc3b", serialNumber, "Porch");
        signIn(user);
        assertTrue(String.valueOf(call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true)).value).contains(serialNumber));
    }

    /** What a signed URL gives, fetched with the app's downloadFile. */
    private byte[] fetch(String url) throws Exception {
        File target = File.createTempFile("s3-fetch", ".bin");
        assertEquals(target.getPath(), call("nv_sdk_utils", "downloadFile", Map.of("url", url, "filePath", target.getPath())).value);
        return Files.readAllBytes(target.toPath());
    }

    @Test
    public void anAvatarIsUploadedToItsSignedUrlAndReadFromTheSignedReadUrl() throws Exception {
        signIn("s9-erin@example.com");
        JSONObject upload = new JSONObject((String) call("nv_user_manager", "getSignedUploadUserAvatarUrl", null).value);
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), "JPEG-ERIN".getBytes(StandardCharsets.UTF_8));
        assertEquals(picture.getPath(), call("nv_sdk_utils", "upload", Map.of("url", upload.getString("url"), "filePath", picture.getPath())).value);
        String[] bucketKey = upload.getString("avatar").split(":");
        assertArrayEquals("JPEG-ERIN".getBytes(StandardCharsets.UTF_8), S3StandIn.get(bucketKey[0], bucketKey[1]));

        assertEquals(0, call("nv_user_manager", "changeAvatar", Map.of("avatar", upload.getString("avatar"))).value);
        String read = (String) call("nv_user_manager", "getSignedUserAvatarUrl", null).value;
        assertArrayEquals("JPEG-ERIN".getBytes(StandardCharsets.UTF_8), fetch(read));
        String signed = (String) call("nv_user_manager", "generateSignedAvatarUrlWithBucketKey", Map.of("avatar", upload.getString("avatar"))).value;
        assertArrayEquals("JPEG-ERIN".getBytes(StandardCharsets.UTF_8), fetch(signed));
        // An avatar that is not "bucket:key" is not signed.
        assertNull(call("nv_user_manager", "generateSignedAvatarUrlWithBucketKey", Map.of("avatar", "no-colon")).value);
    }

    @Test
    public void logFilesGoToTheLogBucketUnderTheUsersFolder() throws Exception {
        signIn("s9-fred@example.com");
        File first = File.createTempFile("s9-fred-1", ".log");
        File second = File.createTempFile("s9-fred-2", ".log");
        Files.write(first.toPath(), "line 1".getBytes(StandardCharsets.UTF_8));
        Files.write(second.toPath(), "line 2".getBytes(StandardCharsets.UTF_8));
        // A file that is not there is skipped.
        String info = new JSONObject().put("updateInfo", new JSONArray(List.of(first.getPath(), first.getPath() + ".gone", second.getPath()))).toString();
        assertNull(call("nv_user_manager", "uploadLogFiles", Map.of("uploadInfo", info)).errorMessage);
        int uploaded = 0;
        for (String key : S3StandIn.keys("app-logs")) {
            if (key.endsWith("/" + first.getName())) assertArrayEquals("line 1".getBytes(StandardCharsets.UTF_8), S3StandIn.get("app-logs", key));
            if (key.endsWith("/" + second.getName())) assertArrayEquals("line 2".getBytes(StandardCharsets.UTF_8), S3StandIn.get("app-logs", key));
            if (key.endsWith("/" + first.getName()) || key.endsWith("/" + second.getName())) uploaded++;
        }
        assertEquals(2, uploaded);
        // Without the files' list nothing is uploaded.
        assertNull(call("nv_user_manager", "uploadLogFiles", Map.of("uploadInfo", "")).value);
        assertEquals(uploaded, S3StandIn.keys("app-logs").stream().filter(k -> k.contains("s9-fred")).count());
    }

    @Test
    public void anEventsImagesAreListedWithTheirSignedUrls() throws Exception {
        signInWithCamera("s9-gil@example.com", "NVJ2000000000092");
        S3StandIn.put("event-pictures", "NVJ2000000000092/1765800000/pic_1920_1080_1.jpg", "JPEG-1".getBytes(StandardCharsets.UTF_8), "image/jpeg");
        S3StandIn.put("event-pictures", "NVJ2000000000092/1765800000/pic_1920_1080_2.jpg", "JPEG-2".getBytes(StandardCharsets.UTF_8), "image/jpeg");
        String eventId = "event-pictures:NVJ2000000000092/1765800000/";
        JSONArray images = new JSONArray((String) call("nv_event_manager", "listEventImages",
                Map.of("serialNumber", "NVJ2000000000092", "eventId", eventId)).value);
        assertEquals(2, images.length());
        assertEquals("event-pictures:NVJ2000000000092/1765800000/pic_1920_1080_2.jpg", images.getJSONObject(1).getString("coverImageOriginUrl"));
        assertArrayEquals("JPEG-2".getBytes(StandardCharsets.UTF_8), fetch(images.getJSONObject(1).getString("coverImageUrl")));
        // An event id that is not "bucket:key" has no images.
        assertEquals("[]", call("nv_event_manager", "listEventImages", Map.of("serialNumber", "NVJ2000000000092", "eventId", "no-bucket-key")).value);

        String request = new JSONObject().put("events", new JSONArray().put(new JSONObject().put("serialNumber", "NVJ2000000000092").put("eventId", eventId))).toString();
        JSONObject list = new JSONObject((String) call("nv_sdk_event_collection_manager", "getEventImageInfoList", Map.of("request", request)).value);
        assertEquals(2, list.getJSONArray("list").getJSONObject(0).getJSONArray("images").length());
    }

    @Test
    public void anEventsVideoIsSignedAndDownloaded() throws Exception {
        signInWithCamera("s9-hal@example.com", "NVJ2000000000093");
        S3StandIn.put("event-videos", "NVJ2000000000093/1765800000/seg_2.ts", "TS-2".getBytes(StandardCharsets.UTF_8), null);
        S3StandIn.put("event-videos", "NVJ2000000000093/1765800000/seg_1.ts", "TS-1".getBytes(StandardCharsets.UTF_8), null);
        S3StandIn.put("event-videos", "NVJ2000000000093/1765800000/clip.nvt3", "NVT3".getBytes(StandardCharsets.UTF_8), null);
        JSONArray segments = new JSONArray((String) call("nv_event_manager", "listEventRawSignedVideoUrls", Map.of("serialNumber", "NVJ2000000000093",
                "videoStorageInfo", "{\"tsRecordDir\": \"event-videos:NVJ2000000000093/1765800000/seg\"}")).value);
        assertEquals(2, segments.length());
        assertArrayEquals("TS-1".getBytes(StandardCharsets.UTF_8), fetch(segments.getString(0)));
        assertTrue(call("nv_event_manager", "listEventRawSignedVideoUrls", Map.of("serialNumber", "NVJ2000000000093", "videoStorageInfo", "{}"))
                .errorMessage.contains("no available video"));

        JSONObject download = new JSONObject((String) call("nv_event_manager", "downloadVideoFile", Map.of("serialNumber", "NVJ2000000000093",
                "videoStorageInfo", "{\"recordUrl\": \"event-videos:NVJ2000000000093/1765800000/clip.nvt3\"}")).value);
        assertTrue(download.toString(), download.isNull("error") && new File(download.getJSONArray("files").getString(0)).isFile());
        // A video the camera never uploaded is not found.
        JSONObject missing = new JSONObject((String) call("nv_event_manager", "downloadVideoFile", Map.of("serialNumber", "NVJ2000000000093",
                "videoStorageInfo", "{\"recordUrl\": \"event-videos:NVJ2000000000093/1765800000/never.nvt3\"}")).value);
        assertTrue(missing.toString(), missing.getJSONObject("error").toString().contains("NOT_FOUND"));
    }

    @Test
    public void aCloudReplayReadsTheCamerasRecordingsFromS3() {
        signInWithCamera("s9-ivy@example.com", "NVJ2000000000094");
        String render = (String) call("nv_sdk_player_renders_mgr", "allocRender", Map.of()).value;
        String player = (String) call("nv_sdk_playback_player_mgr", "allocPlayer", Map.of("renderId", render, "serialNumber", "NVJ2000000000094", "playbackSource", 0)).value;
        String methods = "nv_sdk_playback_player_" + player + "_method", events = "nv_sdk_playback_player_" + player + "_event";
        call(events, "listen", null);
        assertEquals("missing startTimeMs parameter.", call(methods, "startReplay", Map.of()).errorMessage);
        // Before the camera has uploaded any recording there is nothing to replay.
        assertNull(call(methods, "startReplay", Map.of("startTimeMs", 1765800000000L)).errorCode);
        String failed = eventsUntil(events, "\"state\":\"Error\"");
        assertTrue(failed, failed.contains("\"state\":\"Connected\"") && failed.contains("\"state\":\"Error\""));
        assertNull(call("nv_sdk_playback_player_mgr", "freePlayer", player).errorCode);

        // The recordings the cloud lists (cvrList) are read from their signed URLs; these hold no frames, so the
        // player stays buffering.
        S3StandIn.put("cvr-recordings", "NVJ2000000000094/1765800000000.nvt3", "SLICE-1".getBytes(StandardCharsets.UTF_8), null);
        S3StandIn.put("cvr-recordings", "NVJ2000000000094/1765800060000.nvt3", "SLICE-2".getBytes(StandardCharsets.UTF_8), null);
        S3StandIn.put("cvr-recordings", "NVJ2000000000094/1765900000000.nvt3", "SLICE-3".getBytes(StandardCharsets.UTF_8), null);
        player = (String) call("nv_sdk_playback_player_mgr", "allocPlayer", Map.of("renderId", render, "serialNumber", "NVJ2000000000094", "playbackSource", 0)).value;
        methods = "nv_sdk_playback_player_" + player + "_method";
        events = "nv_sdk_playback_player_" + player + "_event";
        call(events, "listen", null);
        assertNull(call(methods, "startReplay", Map.of("startTimeMs", 1765800000000L)).errorCode);
        String replaying = eventsUntil(events, "\"state\":\"Error\"");
        assertTrue(replaying, replaying.contains("\"state\":\"Buffering\"") && !replaying.contains("\"state\":\"Error\""));
        // The slices of the range: each until the next begins, the last until the range ends (the third is later).
        assertEquals("[{\"startTimeMs\":1765800000000,\"endTimeMs\":1765800060000},{\"startTimeMs\":1765800060000,\"endTimeMs\":1765800120000}]",
                call(methods, "listRecordSlice", Map.of("startTimeMs", 1765800000000L, "endTimeMs", 1765800120000L)).value);
        assertNull(call(methods, "stop", Map.of()).errorCode);
    }

    @Test
    public void aCloudReplayOfRecordedFramesStreamsAndPlaysItsSoundUntilTheSpeakerIsTurnedOff() throws Exception {
        signInWithCamera("r9-jo@example.com", "NVJ2000000000095");
        // A recording in the app's own NVT3 form (FrameEncoder, as the recorder writes it): an H.264 key frame
        // (SPS, PPS, IDR slice), ten 20 ms chunks of 8 kHz PCM (samples 0x11) and 2.5 s later ten more (0x22).
        java.io.ByteArrayOutputStream slice = new java.io.ByteArrayOutputStream();
        byte[] keyFrame = {0, 0, 0, 1, 0x67, 0x42, 0, 0x1e, 0, 0, 0, 1, 0x68, (byte) 0xce, 0x3c, (byte) 0x80, 0, 0, 0, 1, 0x65, (byte) 0x88, (byte) 0x84, 0x21};
        slice.writeBytes(FrameEncoder.encode(new AvcFrame(0, NalUnitParser.parseNalUnits(keyFrame), null, false)));
        for (int i = 0; i < 20; i++) {
            byte[] samples = new byte[320];
            java.util.Arrays.fill(samples, (byte) (i < 10 ? 0x11 : 0x22));
            slice.writeBytes(FrameEncoder.encode(new PcmChunk((i < 10 ? 0 : 2500) + i % 10 * 20, samples, 8000, 1, 16)));
        }
        S3StandIn.put("cvr-recordings", "NVJ2000000000095/1765800000000.nvt3", slice.toByteArray(), null);
        // How many bytes of each sample value reached the AudioTrack.
        java.util.concurrent.atomic.AtomicIntegerArray played = new java.util.concurrent.atomic.AtomicIntegerArray(256);
        org.robolectric.shadows.ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, bytes, format) -> {
            for (byte b : bytes) played.incrementAndGet(b & 0xff);
        };
        org.robolectric.shadows.ShadowAudioTrack.addAudioDataListener(listener);
        try {
            String render = (String) call("nv_sdk_player_renders_mgr", "allocRender", Map.of()).value;
            String player = (String) call("nv_sdk_playback_player_mgr", "allocPlayer", Map.of("renderId", render, "serialNumber", "NVJ2000000000095", "playbackSource", 0)).value;
            String methods = "nv_sdk_playback_player_" + player + "_method", events = "nv_sdk_playback_player_" + player + "_event";
            call(events, "listen", null);
            assertNull(call(methods, "startReplay", Map.of("startTimeMs", 1765800000000L, "enableLocalSpeaker", true)).errorCode);
            String replaying = eventsUntil(events, "\"state\":\"Streaming\"");
            assertTrue(replaying, replaying.contains("\"state\":\"Streaming\""));
            for (long end = System.currentTimeMillis() + 5_000; played.get(0x11) < 3200 && System.currentTimeMillis() < end; ) Thread.sleep(10);
            assertEquals(3200, played.get(0x11));
            // With the speaker off the later sound is dropped.
            assertNull(call(methods, "enableSpeaker", false).errorCode);
            Thread.sleep(3_000);
            assertEquals(0, played.get(0x22));
            // A new start while streaming seeks the playing source; no source is connected again.
            assertNull(call(methods, "startReplay", Map.of("startTimeMs", 1765800000000L)).errorCode);
            String sought = eventsUntil(events, "\"state\":\"Streaming\"");
            assertTrue(sought, sought.contains("\"state\":\"Buffering\"") && !sought.contains("\"state\":\"Connecting\""));
            // So does one while paused.
            assertNull(call(methods, "pause", Map.of()).errorCode);
            assertNull(call(methods, "startReplay", Map.of("startTimeMs", 1765800000000L)).errorCode);
            sought = eventsUntil(events, "\"state\":\"Streaming\"");
            assertTrue(sought, sought.contains("\"state\":\"Paused\"") && !sought.contains("\"state\":\"Connecting\""));
            assertNull(call(methods, "stop", Map.of()).errorCode);
        } finally {
            org.robolectric.shadows.ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }
}
