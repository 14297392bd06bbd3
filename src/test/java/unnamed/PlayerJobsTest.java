package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import io.flutter.embedding.engine.FlutterEngine;
import unnamed.cloud.CloudServiceStandIn;

/** The player, render, permission, album, lullaby, utils and AI-chat jobs, from the Flutter side of the started activity. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    private static String cloud;
    private FlutterEngine engine;

    @BeforeClass
    public static void startCloud() {
        cloud = CloudServiceStandIn.start();
    }


    @Before
    public void start() {
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        String endpoints = "{\"localEndpoint\":\"" + cloud + "\",\"localEndpointV2\":\"" + cloud + "\",\"localApiEndpointV2\":\""
                + cloud + "\",\"centralEndpoint\":\"" + cloud + "\",\"centralEndpointV2\":\"" + cloud + "\"}";
        assertEquals(1, call("nv_version_info", "configureSDK", Map.of("configurations", endpoints)).value);
    }

    private FlutterSide.Reply call(String channel, String method, Object arguments) {
        return FlutterSide.call(engine, channel, method, arguments);
    }

    @Test
    public void aRenderIsAllocatedReadAndFreed() {
        String render = (String) call("nv_sdk_player_renders_mgr", "allocRender", Map.of("tag", "main")).value;
        assertTrue(render, render.endsWith("_main"));
        Object texture = call("nv_sdk_player_renders_mgr", "getTextureIdFromRender", Map.of("renderId", render)).value;
        assertTrue(String.valueOf(texture), texture instanceof Number);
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
    public void aiChatListsConversationsAndTheBlog() {
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", "l5chat@example.com", "password", "5f4dcc3b", "region", "us")).value);
        assertEquals("{\"limit\":10,\"has_more\":false,\"data\":[]}", call("", "getHistoryConversations", Map.of("limit", 10)).value);
        assertEquals("[]", call("", "listBirdBlog", Map.of("pageSize", 10, "pageNum", 1)).value);
        assertEquals("Missing pageSize", call("", "listBirdBlog", Map.of("pageNum", 1)).errorMessage);
        call("nv_joy_manager_event", "listen", null);
        call("", "", Map.of("query", "which bird is this?", "conversationId", "c-1"));
        String answers = "";
        for (int i = 0; i < 200 && !answers.contains("\"type\":\"error\""); i++) {
            FlutterSide.idle();
            List<Object> sent = engine.getDartExecutor().takeAllMessages().get("nv_joy_manager_event");
            if (sent != null) answers += sent;
            if (i > 0) try { Thread.sleep(10); } catch (InterruptedException e) { break; }
        }
        // No chat stream in the stand-in: the question is answered by the code's error event for the failed connection.
        assertTrue(answers, answers.contains("\"conversationId\":\"c-1\"") && answers.contains("\"errorCode\":-2"));
    }
}
