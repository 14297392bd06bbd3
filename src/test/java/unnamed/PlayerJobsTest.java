package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The player, render, permission, album, lullaby, utils and AI-chat jobs, from the Flutter side of the started activity. */
@RunWith(AppTestRunner.class)
public class PlayerJobsTest extends CloudJobsTest {
    /** A camera of a new account, kept as the Flutter side keeps the device list (a 4th-generation camera: relay and P2P). */
    private int signInWithKeptCamera(String username, String serialNumber) {
        return signInWithKeptCamera(username, serialNumber, "requiredFlag");
    }

    /** flag: "requiredFlag" for a 4th-generation camera, "optionalFlag" for an A4x camera (WebRTC). */
    private int signInWithKeptCamera(String username, String serialNumber, String flag) {
        org.json.JSONObject record;
        try {
            record = CloudCamera.bind(cloud, username, "5f4dcc3b", serialNumber, "Porch", new org.json.JSONObject().put(flag, true));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        signIn(username);
        assertEquals(1, call("nv_device_manager", "loadInitializeData", Map.of("nativeDeviceList", "[" + record + "]", "nativeDeviceListCreatedAt", 1765800000000L)).value);
        return record.optInt("deviceID");
    }

    @Test
    public void liveViewOfAKeptCameraStartsStopsAndIsFreed() {
        java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
        signInWithKeptCamera("j2live@example.com", "NVJ2000000000001");
        String render = (String) call("nv_sdk_player_renders_mgr", "allocRender", Map.of("tag", "main")).value;
        String player = (String) call("nv_sdk_live_player_mgr", "allocPlayer", Map.of("renderId", render, "serialNumber", "NVJ2000000000001")).value;
        String methods = "nv_sdk_live_player_" + player + "_method", events = "nv_sdk_live_player_" + player + "_event";
        call(events, "listen", null);
        assertEquals("missing resolution parameter.", call(methods, "startLive", Map.of()).errorMessage);
        // No camera answers the relay's ticket request and none is on the LAN: both sources fail, and the player with them.
        assertEquals(null, call(methods, "startLive", Map.of("resolution", "Auto", "enableLocalSpeaker", true)).errorCode);
        String failed = eventsUntil(events, "\"state\":\"Error\"");
        assertTrue(failed, failed.contains("\"eventType\":\"PlayerStateChanged\",\"state\":\"Connecting\"") && failed.contains("\"state\":\"Error\""));
        // The last source tried (P2P) stays the player's source whatever its state: recording begins on it (a local NVT3 file).
        String recording = String.valueOf(call(methods, "startRecord", Map.of()).value);
        assertTrue(recording, recording.contains("\"resultCode\":0") && recording.contains("NVJ2000000000001_"));
        String recorded = String.valueOf(call(methods, "stopRecord", Map.of()).value);
        // Nothing came from a camera, so the empty recording does not convert.
        assertTrue(recorded, recorded.contains("\"code\":-13000,\"message\":\"Convert NVT3 to MP4 failed!\""));
        assertEquals(null, call(methods, "stop", Map.of()).errorCode);
        String stopped = eventsUntil(events, "\"state\":\"Disconnected\"");
        assertTrue(stopped, stopped.contains("\"state\":\"Disconnected\""));
        assertEquals(null, call("nv_sdk_live_player_mgr", "freePlayer", player).errorCode);
        // The stopped and freed player leaves no threads of its own behind, nor does its bridge.
        assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("example.player.live")));
        assertTrue(threadsEnd("acmecam.fkbridge.liveplayer.", before));
    }

    @Test
    public void liveViewOfAnA4xCameraEndsInErrorAfterItsTicket() {
        java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
        signInWithKeptCamera("j2a4x@example.com", "AIC000000000021", "optionalFlag");
        String render = (String) call("nv_sdk_player_renders_mgr", "allocRender", Map.of()).value;
        String player = (String) call("nv_sdk_live_player_mgr", "allocPlayer", Map.of("renderId", render, "serialNumber", "AIC000000000021")).value;
        String events = "nv_sdk_live_player_" + player + "_event";
        call(events, "listen", null);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        assertEquals(0, call("nv_sdk_log", "enableConsoleLog", Map.of("logLevel", 4, "mode", 0)).value);
        assertEquals(null, call("nv_sdk_live_player_" + player + "_method", "startLive", Map.of("resolution", "Auto")).errorCode);
        // The cloud hands out the WebRTC ticket and the client is built from it, but the WebRTC stand-in has no engine:
        // the client's offer fails (its error line), then its only source, and so does the player.
        String sent = eventsUntil(events, "\"state\":\"Error\"");
        assertTrue(sent, sent.contains("\"state\":\"Connecting\"") && sent.contains("\"state\":\"Error\""));
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("RtcClient").stream()
                .anyMatch(line -> line.msg.startsWith("Failed to create the peer connection") && line.msg.contains("Creating SDP failed")));
        // Stopping disconnects the source and closes its client, and the threads of both end with them.
        assertEquals(null, call("nv_sdk_live_player_" + player + "_method", "stop", Map.of()).errorCode);
        assertTrue(threadsEnd("acmecam.player.a4xwebrtc.source", before) && threadsEnd("webrtc-client-AIC000000000021", before));
        assertEquals(null, call("nv_sdk_live_player_mgr", "freePlayer", player).errorCode);
    }

    @Test
    public void playbackAndRingCallPlayersOfAKeptCameraAreAllocatedAndFreed() throws InterruptedException {
        signInWithKeptCamera("j2playback@example.com", "NVJ2000000000002");
        long pooled = playbackThreads();
        String render = (String) call("nv_sdk_player_renders_mgr", "allocRender", Map.of()).value;
        String player = (String) call("nv_sdk_playback_player_mgr", "allocPlayer", Map.of("renderId", render, "serialNumber", "NVJ2000000000002", "playbackSource", 1)).value;
        String methods = "nv_sdk_playback_player_" + player + "_method", events = "nv_sdk_playback_player_" + player + "_event";
        call(events, "listen", null);
        // The SD card's sources (relay, P2P) reach no camera: the player moves from one to the next and ends in Error.
        assertEquals(null, call(methods, "startReplay", Map.of("startTimeMs", 1765800000000L)).errorCode);
        String failed = eventsUntil(events, "\"state\":\"Error\"");
        assertTrue(failed, failed.contains("\"state\":\"Connecting\"") && failed.contains("\"state\":\"Error\""));
        assertEquals("missing startTimeMs parameter.", call(methods, "listRecordSlice", Map.of("endTimeMs", 1765886400000L)).errorMessage);
        // No source has connected (the camera link reaches no camera), so there is nothing to list.
        assertEquals(null, call(methods, "listRecordSlice", Map.of("startTimeMs", 1765800000000L, "endTimeMs", 1765886400000L)).value);
        assertEquals(null, call(methods, "stop", Map.of()).errorCode);
        assertEquals(null, call("nv_sdk_playback_player_mgr", "freePlayer", player).errorCode);
        // The freed player's pool ends with it: its threads do not outlive the session.
        for (long end = System.currentTimeMillis() + 5_000; playbackThreads() > pooled && System.currentTimeMillis() < end; ) Thread.sleep(10);
        assertTrue(playbackThreads() + " > " + pooled, playbackThreads() <= pooled);
        java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
        String ringCall = (String) call("nv_sdk_ring_call_player_mgr", "allocPlayer", Map.of("renderId", render, "serialNumber", "NVJ2000000000002")).value;
        assertTrue(String.valueOf(ringCall), ringCall.matches("[0-9a-f-]{36}"));
        assertEquals(null, call("nv_sdk_ring_call_player_mgr", "freePlayer", ringCall).errorCode);
        // The ended call's own threads end once its connection is closed.
        assertTrue(threadsEnd("ring-call-player-" + ringCall, before));
    }

    /** Whether the live threads, not among those before, whose names hold the text are gone within 5 s (the main thread's queue runs meanwhile). */
    private static boolean threadsEnd(String name, java.util.Set<Thread> before) {
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; ) {
            FlutterSide.idle();
            if (Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> !before.contains(thread) && thread.getName().contains(name))) return true;
            try { Thread.sleep(10); } catch (InterruptedException e) { break; }
        }
        return false;
    }

    /** The live threads of playback players' pools (their controllers' and their bridges'). */
    private static long playbackThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().matches("netvue\\.(player\\.playback|fkbridge\\.playback-player-).*")).count();
    }

    @Test
    public void aKeptCamerasSnapshotIsAskedOfTheCloud() {
        int id = signInWithKeptCamera("j2snapshot@example.com", "NVJ2000000000003");
        // The service keeps no snapshot until the camera uploads one; then the latest is answered.
        assertEquals("{}", call("nv_sdk_player_snapshot", "getSnapshotImageInfo", id).value);
        assertEquals(null, call("nv_sdk_player_snapshot", "getSnapshotImageUrl", id).value);
        unnamed.cloud.S3StandIn.put("device-snapshots", "NVJ2000000000003/1765800000000.jpg", new byte[]{1}, null);
        unnamed.cloud.S3StandIn.put("device-snapshots", "NVJ2000000000003/1765800090000.jpg", new byte[]{2}, null);
        String info = (String) call("nv_sdk_player_snapshot", "getSnapshotImageInfo", id).value;
        assertTrue(info, info.contains("/device-snapshots/NVJ2000000000003/1765800090000.jpg?X-Amz-") && info.endsWith("\"time\":1765800090000}"));
        assertEquals(null, call("nv_sdk_player_snapshot", "getSnapshotImageInfo", "x").value);
    }

    @Test
    public void aRenderIsAllocatedReadAndFreed() {
        String render = (String) call("nv_sdk_player_renders_mgr", "allocRender", Map.of("tag", "main")).value;
        assertTrue(render, render.endsWith("_main"));
        Object texture = call("nv_sdk_player_renders_mgr", "getTextureIdFromRender", Map.of("renderId", render)).value;
        String other = (String) call("nv_sdk_player_renders_mgr", "allocRender", Map.of()).value;
        Object otherTexture = call("nv_sdk_player_renders_mgr", "getTextureIdFromRender", other).value;
        // Each render has a texture of the engine's renderer: its own id, never -1 (no texture).
        assertTrue(texture + " " + otherTexture, ((Number) texture).longValue() >= 0 && ((Number) otherTexture).longValue() >= 0 && !texture.equals(otherTexture));
        // A decoded frame of a new size (as the decoders report it to the render) is told on the render's event channel.
        String events = "nv_sdk_player_renders_mgr_" + render + "_event";
        call(events, "listen", null);
        ((TextureVideoRenderer) RenderRegistry.renders.get(render)).onFrameRendered(640, 360, 40L, false, new VideoFrameCrop(1, 2, 3, 4));
        String sized = eventsUntil(events, "VideoSizeChanged");
        assertTrue(sized, sized.contains("\"eventType\":\"VideoSizeChanged\",\"width\":640,\"height\":360,\"crop\":{\"left\":1,\"right\":3,\"top\":2,\"bottom\":4}"));
        assertEquals(null, call("nv_sdk_player_renders_mgr", "freeRender", Map.of("renderId", render)).errorCode);
        assertTrue(call("nv_sdk_player_renders_mgr", "getTextureIdFromRender", Map.of("renderId", render)).errorMessage.contains("does not exist"));
    }

    @Test
    public void playersAreAllocatedOnlyForAKnownRenderAndDevice() {
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", "l5players@example.com", "password", "5f4dcc3b", "region", "us")).value);
        String render = (String) call("nv_sdk_player_renders_mgr", "allocRender", Map.of()).value;
        assertTrue(call("nv_sdk_live_player_mgr", "allocPlayer", Map.of("renderId", "nope", "serialNumber", "NV5000000101")).errorMessage.contains("Could not find render of nope"));
        assertTrue(call("nv_sdk_live_player_mgr", "allocPlayer", Map.of("renderId", render, "serialNumber", "NV5000000101")).errorMessage.contains("Cannot find deviceNode"));
        assertTrue(call("nv_sdk_playback_player_mgr", "allocPlayer", Map.of("renderId", render, "serialNumber", "NV5000000101")).errorMessage.contains("missing playbackSource"));
        assertTrue(call("nv_sdk_playback_player_mgr", "allocPlayer", Map.of("renderId", render, "serialNumber", "NV5000000101", "playbackSource", 0)).errorMessage.contains("Cannot find deviceNode"));
        assertEquals(null, call("nv_sdk_live_player_mgr", "freeAllPlayers", null).errorCode);
    }

    @Test
    public void permissionsAreReadAndAskedFor() {
        assertEquals(false, call("nv_sdk_permission", "isPermissionGranted", Map.of("permission", 12)).value);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(null, call("nv_sdk_permission", "grantPermission", Map.of("permission", 12)).errorCode);
        assertEquals(true, call("nv_sdk_permission", "isPermissionGranted", Map.of("permission", 12)).value);
        assertEquals(1, call("nv_sdk_permission", "getPermissionState", Map.of("permission", 12)).value);
        assertEquals(true, call("nv_sdk_permission", "openAppSettings", null).value);
    }

    @Test
    public void imageBytesAreSavedToTheAlbum() {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
        Map<String, Object> args = new HashMap<>();
        args.put("byteArray", png);
        args.put("format", "png");
        FlutterSide.Reply saved = call("nv_sdk_album", "saveImageByteArrayToAlbum", args);
        assertEquals(saved.toString(), null, saved.errorCode);
        args.put("format", "gif");
        assertEquals(null, call("nv_sdk_album", "saveImageByteArrayToAlbum", args).value);
    }

    @Test
    public void lullabyRecordsAreListedAndAnIdleInterruptAnswers() {
        assertEquals("[]", call("nv_sdk_lullaby_recorder", "listLocalRecords", null).value);
        FlutterSide.Reply interrupted = call("nv_sdk_lullaby_recorder", "interruptRecord", null);
        assertEquals(interrupted.toString(), null, interrupted.errorCode);
    }

    @Test
    public void sdkUtilsAnswerThePlatformAndHttpDetails() {
        String platform = (String) call("nv_sdk_utils", "getPlatformInfo", null).value;
        assertTrue(platform, platform.contains("\"manufacturer\":\"robolectric\""));
        String http = (String) call("nv_sdk_utils", "getNetvueHttpConfig", null).value;
        assertTrue(http, http.contains("\"sessionId\""));
        String scenarios = (String) call("nv_sdk_utils", "listExceptionDebugScenarios", null).value;
        assertTrue(scenarios, scenarios.contains("\"id\":\"invalid-param\""));
        assertEquals("NVHttpResponseException", call("nv_sdk_utils", "throwException", Map.of("code", 1)).errorCode);
        assertEquals(true, call("nv_sdk_utils", "clearCache", null).value);
    }

    @Test
    public void aiChatAnswersKeepsConversationsAndReadsFiles() throws Exception {
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", "l5chat@example.com", "password", "5f4dcc3b", "region", "us")).value);
        assertEquals("{\"limit\":10,\"has_more\":false,\"data\":[]}", call("", "getHistoryConversations", Map.of("limit", 10)).value);
        unnamed.cloud.CloudServiceStandIn.operator("blog", com.google.gson.JsonParser.parseString("{\"id\": 1, \"title\": \"l5 migrants\"}").getAsJsonObject());
        unnamed.cloud.CloudServiceStandIn.operator("blog", com.google.gson.JsonParser.parseString("{\"id\": 2, \"title\": \"l5 robins\"}").getAsJsonObject());
        assertEquals("[{\"id\":1,\"title\":\"l5 migrants\"}]", call("", "listBirdBlog", Map.of("pageSize", 1, "pageNum", 2)).value);
        // A missing page size is logged and answered with null.
        FlutterSide.Reply missing = call("", "listBirdBlog", Map.of("pageNum", 1));
        assertTrue(missing.toString(), missing.value == null && missing.errorCode == null);
        java.nio.file.Path picture = java.nio.file.Files.createTempFile("l5", ".jpg");
        java.nio.file.Files.write(picture, new byte[] {(byte) 0xFF, (byte) 0xD8, 'b', 'i', 'r', 'd', (byte) 0xFF, (byte) 0xD9});
        String file = (String) call("", "uploadChatFile", Map.of("filePath", picture.toString())).value;
        assertTrue(file, file.contains("\"name\":\"" + picture.getFileName() + "\"") && file.contains("\"size\":8"));
        String recording = (String) call("", "audioToText", Map.of("filePath", picture.toString())).value;
        assertTrue(recording, recording.contains("8 bytes"));
        call("nv_joy_manager_event", "listen", null);
        call("", "", Map.of("query", "which bird is this?", "files", List.of(Map.of("type", "local_file", "uploadFileId", file.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1")))));
        String answers = eventsUntil("nv_joy_manager_event", "message_end");
        assertTrue(answers, answers.contains("\"answer\":\"which \"") && answers.contains("\"type\":\"message_end\""));
        String conversation = answers.replaceAll("(?s).*\"conversationId\":\"([^\"]+)\".*", "$1");
        String message = answers.replaceAll("(?s).*\"messageId\":\"([^\"]+)\".*", "$1");
        String task = answers.replaceAll("(?s).*\"taskId\":\"(task[^\"]+)\".*", "$1");
        assertTrue(((String) call("", "getHistoryConversations", Map.of("limit", 10)).value).contains("\"name\":\"which bird is this?\""));
        assertTrue(((String) call("", "getConversationMsg", Map.of("conversationId", conversation)).value).contains("\"id\":\"" + message + "\""));
        assertEquals("{\"code\":0,\"result\":\"success\"}", call("", "feedbackAnswer", Map.of("messageId", message, "rating", "like")).value);
        assertEquals("rating must be like or dislike.", call("", "feedbackAnswer", Map.of("messageId", message, "rating", "meh")).errorMessage);
        assertTrue(((String) call("", "askChatSuggestion", Map.of("messageId", message)).value).contains("which bird is this?"));
        assertEquals("{\"code\":0,\"result\":\"success\"}", call("", "stopAnswer", Map.of("taskId", task)).value);
        assertTrue(((String) call("", "textToAudio", Map.of("messageId", message)).value).endsWith("joy_text_to_audio.mp3\"}"));
        assertEquals("{\"code\":200,\"result\":\"success\"}", call("", "deleteConversation", Map.of("conversationId", conversation)).value);
        // A question in a conversation the account does not hold is answered by the error event of the refused stream.
        call("", "", Map.of("query", "and this?", "conversationId", conversation));
        assertTrue(eventsUntil("nv_joy_manager_event", "errorCode").contains("\"errorCode\":-2"));
    }
}
