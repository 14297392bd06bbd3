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
import org.robolectric.RobolectricTestRunner;

import io.flutter.embedding.engine.FlutterEngine;
import unnamed.cloud.CloudServiceStandIn;

/** The community and event-collection jobs (nv_sdk_community_manager, nv_sdk_event_collection_manager) against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {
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

    private void signIn(String username) {
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", username, "password", "5f4dcc3b", "region", "us")).value);
    }

    @Test
    public void theCommunityProfileIsTheSignedInUsers() {
        signIn("l4cat@example.com");
        String profile = (String) call("nv_sdk_community_manager", "getUserInfo", Map.of()).value;
        assertTrue(profile, profile.contains("\"communityUsername\":\"l4cat@example.com\"") && profile.contains("\"postNumber\":0"));
    }

    @Test
    public void aSharedMomentTakesCommentsAndReplies() {
        signIn("l4dan@example.com");
        String share = "{\"serialNumber\": \"SN0001\", \"fileList\": [{\"fileKey\": \"k1\", \"streamId\": 0}, {\"fileKey\": \"k2\", \"streamId\": 1}],"
                + " \"tags\": [{\"level1\": \"bird\", \"level2\": \"songbird\", \"tag\": \"robin\"}], \"alertTime\": 1765800000000}";
        String posted = (String) call("nv_sdk_community_manager", "shareToCommunity", Map.of("request", share)).value;
        String postId = posted.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
        assertTrue(posted, posted.matches("\\{\"id\":\"\\d+\"}"));
        assertTrue(call("nv_sdk_community_manager", "shareToCommunity", Map.of("request", "")).errorMessage.contains("request should not be empty"));

        String comment = (String) call("nv_sdk_community_manager", "commitComment",
                Map.of("request", "{\"communityPostId\": \"" + postId + "\", \"content\": \"nice bird\"}")).value;
        String commentId = comment.replaceAll("^\\{\"id\":\"([^\"]+)\".*", "$1");
        assertTrue(comment, comment.contains("\"content\":\"nice bird\"") && comment.contains("\"username\":\"l4dan@example.com\""));
        for (String reply : new String[]{"agreed", "a robin indeed"}) {
            call("nv_sdk_community_manager", "commitComment", Map.of("request",
                    "{\"communityPostId\": \"" + postId + "\", \"commentId\": \"" + commentId + "\", \"content\": \"" + reply + "\"}"));
        }
        String replies = (String) call("nv_sdk_community_manager", "commentList", Map.of("request",
                "{\"communityPostId\": \"" + postId + "\", \"commentId\": \"" + commentId + "\", \"pageSize\": 10}")).value;
        assertTrue(replies, replies.indexOf("a robin indeed") < replies.indexOf("agreed") && replies.contains("\"totalCount\":2"));
        assertTrue(call("nv_sdk_community_manager", "commitComment", Map.of("request", "")).errorMessage.contains("request should not be empty"));
    }

    @Test
    public void deviceFilesAreSharedToTheCommunity() {
        signIn("l4eve@example.com");
        String share = "{\"serialNumber\": \"SN0002\", \"fileList\": [{\"fileKey\": \"k3\", \"streamId\": 0}, {\"fileKey\": \"k4\", \"streamId\": 0}],"
                + " \"tags\": [{\"level1\": \"bird\", \"level2\": \"songbird\", \"tag\": \"wren\"}]}";
        assertNull(call("nv_sdk_event_collection_manager", "shareFilesToCommunity", Map.of("request", share)).errorCode);
        String posts = (String) call("nv_sdk_community_manager", "listPosts", Map.of("request", "{\"tagKey\": \"wren\", \"tagLevel\": 3, \"pageSize\": 10}")).value;
        assertTrue(posts, posts.contains("\"total\":1"));
        assertTrue(call("nv_sdk_community_manager", "listPosts", Map.of("request", "{\"tagKey\": \"wren\", \"pageSize\": 10}")).errorMessage
                .contains("tagLevel cannot be null"));
    }
}
