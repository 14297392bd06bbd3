package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.flutter.embedding.engine.FlutterEngine;
import org.json.JSONObject;
import unnamed.cloud.CloudServiceStandIn;

/**
 * nv_support_manager's meeting and chat controls: with no call or chat begun, a support call joined through the cloud
 * stand-in, and a chat with Amazon Connect's participant service (its stand-in, reached through the cloud stand-in).
 */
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

    /** Signs a new user in and starts a chat; answers once the chat's websocket is connected. */
    private void startChat(String username) {
        assertEquals(1, FlutterSide.configureSdk(engine, cloud));
        assertEquals(0, FlutterSide.call(engine, "nv_user_manager", "userLogin",
                Map.of("username", username, "password", "5f4dcc3b", "region", "us")).value);
        assertNull(call("startChat", Map.of("contactFlowId", "flow1", "attributes", "{\"topic\": \"camera\"}")).errorCode);
        for (long end = System.currentTimeMillis() + 5_000; !"Connected".equals(call("getState", null).value) && System.currentTimeMillis() < end; ) {
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        assertEquals("Connected", call("getState", null).value);
    }

    /** What the Java side sent on the chat's event channel until it holds the text (or 5 s passed). */
    private String eventsUntil(String text) {
        String sent = "";
        for (long end = System.currentTimeMillis() + 5_000; !sent.contains(text) && System.currentTimeMillis() < end; ) {
            FlutterSide.idle();
            List<Object> messages = engine.getDartExecutor().takeAllMessages().get("nv_support_manager_event");
            if (messages != null) sent += messages;
            try { Thread.sleep(10); } catch (InterruptedException e) { break; }
        }
        return sent;
    }

    @Test
    public void aChatSendsMessagesAndEventsKeepsThemInItsHistoryAndEnds() throws Exception {
        FlutterSide.call(engine, "nv_support_manager_event", "listen", null);
        startChat("c9-chat@example.com");
        String first = String.valueOf(call("sendMsg", Map.of("message", "hello", "needTranslate", false)).value);
        assertTrue(first, first.contains("\"id\":\"") && !first.contains("\"timestampMs\":-1"));
        assertNull(call("sendMsg", Map.of("message", "my camera is offline")).errorCode);
        assertTrue(eventsUntil("my camera is offline").contains("\"type\":\"ReceivedMessage\""));
        assertEquals("{\"timestampMs\":-1,\"id\":\"\"}", call("sendMsg", Map.of("message", " ")).value);
        assertNull(call("sendEvent", Map.of("event", "Typing")).errorCode);
        assertEquals("{\"timestampMs\":-1,\"id\":\"\"}", call("sendEvent", Map.of("event", "Nope")).value);
        assertTrue(call("sendEvent", Map.of("event", "ChatEnded")).errorMessage.contains("is not an event type"));

        JSONObject newest = new JSONObject((String) call("getHistory", Map.of("limit", 2)).value);
        assertEquals(true, newest.get("hasMore"));
        assertEquals("my camera is offline", newest.getJSONArray("items").getJSONObject(0).getString("content"));
        assertEquals("Typing", newest.getJSONArray("items").getJSONObject(1).getString("contentType"));
        JSONObject older = new JSONObject((String) call("getHistory", Map.of("limit", 2, "nextToken", newest.getString("nextToken"))).value);
        assertEquals(false, older.get("hasMore"));
        assertEquals("hello", older.getJSONArray("items").getJSONObject(0).getString("content"));

        assertNull(call("endChat", null).errorCode);
        assertEquals("Ended", call("getState", null).value);
        assertEquals("Cannot find any chat session.", call("sendMsg", Map.of("message", "after")).errorMessage);
    }

    @Test
    public void anAttachmentIsUploadedSentAndFetched() throws Exception {
        startChat("c9-attach@example.com");
        Path picture = Files.createTempFile("c9", ".png");
        Files.write(picture, "PNG-PICTURE".getBytes(StandardCharsets.UTF_8));
        JSONObject upload = new JSONObject((String) call("applyForUploadAttachmentInfo", Map.of("path", picture.toString())).value);
        String id = upload.getString("attachmentId");
        assertTrue(call("sendAttachment", Map.of("attachmentId", id)).errorMessage.contains("was not uploaded"));
        // The Flutter side's step: the file goes to the URL handed out, with the headers it names.
        HttpURLConnection put = (HttpURLConnection) new URL(upload.getString("url")).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Content-Type", upload.getJSONObject("headersToInclude").getString("Content-Type"));
        try (OutputStream out = put.getOutputStream()) {
            out.write(Files.readAllBytes(picture));
        }
        assertEquals(200, put.getResponseCode());
        assertNull(call("sendAttachment", Map.of("attachmentId", id)).errorCode);
        String url = (String) call("getAttachment", Map.of("attachmentId", id)).value;
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("PNG-PICTURE", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        String history = (String) call("getHistory", null).value;
        assertTrue(history, history.contains("\"type\":\"Attachment\"") && history.contains(picture.getFileName().toString()));
        assertEquals("path should not be empty", call("applyForUploadAttachmentInfo", Map.of("path", "")).errorMessage);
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

    @Test
    public void anAiChatQuestionNamingAFileNotUploadedLeavesNoConversation() {
        assertEquals(1, FlutterSide.configureSdk(engine, cloud));
        assertEquals(0, FlutterSide.call(engine, "nv_user_manager", "userLogin", Map.of("username", "i48-joy@example.com", "password", "5f4dcc3b", "region", "us")).value);
        FlutterSide.call(engine, "nv_joy_manager_event", "listen", null);
        FlutterSide.call(engine, "", "", Map.of("query", "which bird?", "files", List.of(Map.of("type", "local_file", "uploadFileId", "file-none"))));
        String sent = "";
        for (long end = System.currentTimeMillis() + 5_000; !sent.contains("errorCode\":-2") && System.currentTimeMillis() < end; FlutterSide.idle()) {
            sent += engine.getDartExecutor().takeAllMessages().getOrDefault("nv_joy_manager_event", List.of());
        }
        assertEquals(sent, "{\"limit\":10,\"has_more\":false,\"data\":[]}", FlutterSide.call(engine, "", "getHistoryConversations", Map.of("limit", 10)).value);
    }
}
