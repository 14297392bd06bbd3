package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The community jobs whose requests CommunityCalls writes (profile, follows, post actions, reports) against the cloud stand-in. */
@RunWith(AppTestRunner.class)
public class CommunityJobsTest extends CloudJobsTest {
    private FlutterSide.Reply call(String method, Object arguments) {
        String channel = method.equals("userLogin") ? "nv_user_manager" : "nv_sdk_community_manager";
        return FlutterSide.call(engine, channel, method, arguments);
    }

    private FlutterSide.Reply signIn(String username, String password) {
        return call("userLogin", Map.of("username", username, "password", password, "region", "us"));
    }

    private static String field(String json, String key) {
        return json.replaceAll(".*\"" + key + "\":\"([^\"]+)\".*", "$1");
    }

    @Test
    public void theProfileChangesAndUsersAreFollowed() {
        assertEquals(0, signIn("j4ben@example.com", "5f4dcc3b").value);
        assertEquals(0, signIn("j4cal@example.com", "5f4dcc3b").value);
        String profile = (String) call("changeUserInfo", Map.of("request", "{\"nickname\": \"Cal\"}")).value;
        assertTrue(profile, profile.contains("\"nickName\":\"Cal\"") && profile.contains("\"communityUsername\":\"j4cal@example.com\""));
        assertTrue(call("changeUserInfo", Map.of("request", "{\"nickname\": \"\"}")).errorMessage.contains("nickname"));

        String ben = field((String) call("getOtherUserInfo", Map.of("username", "j4ben@example.com")).value, "usernameUid");
        assertNull(call("followUser", Map.of("usernameUid", ben)).errorCode);
        String following = (String) call("followUserList", Map.of("request", "{\"type\": \"following\", \"pageSize\": 10}")).value;
        assertTrue(following, following.contains("\"username\":\"j4ben@example.com\"") && following.contains("\"relationType\":1"));
        assertTrue(((String) call("getOtherUserInfo", Map.of("username", "j4ben@example.com")).value).contains("\"followerNumber\":1"));
        String found = (String) call("communityUserList", Map.of("nickname", "J4BEN")).value;
        assertTrue(found, found.contains("\"username\":\"j4ben@example.com\"") && !found.contains("j4cal"));
        assertNull(call("followUser", Map.of("usernameUid", ben, "follow", false)).errorCode);
        assertEquals("{\"dataList\":[]}", call("followUserList", Map.of("request", "{\"type\": \"following\", \"pageSize\": 10}")).value);
        String me = field(profile, "usernameUid");
        assertTrue(call("followUser", Map.of("usernameUid", me)).errorMessage.contains("cannot follow"));
        assertEquals("{}", call("reportCommunityNotification", Map.of()).value);
    }

    @Test
    public void postsAreLikedCollectedReportedAndDeleted() {
        assertEquals(0, signIn("j4dee@example.com", "5f4dcc3b").value);
        String share = "{\"serialNumber\": \"SN0001\", \"fileList\": [{\"fileKey\": \"k1.jpg\", \"streamId\": 0}],"
                + " \"tags\": [{\"level1\": \"bird\", \"level2\": \"wader\", \"tag\": \"j4heron\"}]}";
        String post = field((String) call("shareToCommunity", Map.of("request", share)).value, "id");
        assertEquals("{}", call("performPostAction", Map.of("request", "{\"action\": \"like\", \"idList\": [\"" + post + "\"]}")).value);
        assertEquals("{}", call("performPostAction", Map.of("request", "{\"action\": \"collect\", \"idList\": [\"" + post + "\"]}")).value);
        assertTrue(call("performPostAction", Map.of("request", "{\"action\": \"like\", \"idList\": []}")).errorMessage.contains("idList"));
        String byTag = "{\"tagKey\": \"j4heron\", \"tagLevel\": 3, \"pageSize\": 10}";
        String posts = (String) call("listPosts", Map.of("request", byTag)).value;
        assertTrue(posts, posts.contains("\"likedNumber\":1") && posts.contains("\"collected\":true") && posts.contains("/moments/files/k1.jpg"));

        assertEquals("{}", call("reportPost", Map.of("request", "{\"items\": [{\"id\": \"" + post + "\", \"reasons\": [\"spam\"]}]}")).value);
        assertTrue(call("reportPost", Map.of("request", "{\"items\": [{\"id\": \"999\", \"reasons\": [\"spam\"]}]}")).errorMessage.contains("No post"));
        String comment = field((String) call("commitComment", Map.of("request",
                "{\"communityPostId\": \"" + post + "\", \"content\": \"a heron\"}")).value, "id");
        assertEquals("{}", call("reportComment", Map.of("request", "{\"items\": [{\"id\": \"" + comment + "\", \"reasons\": [\"rude\"]}]}")).value);
        assertTrue(call("reportComment", Map.of("request", "")).errorMessage.contains("request should not be empty"));

        assertEquals("{}", call("deletePost", Map.of("idList", List.of(post))).value);
        assertTrue(((String) call("listPosts", Map.of("request", byTag)).value).contains("\"total\":0"));
        assertTrue(call("deletePost", Map.of("idList", List.of(post))).errorMessage.contains("No post"));
    }

    @Test
    public void othersCommentsAndRepliesAreTheNotificationsAndTagsAreSummed() {
        assertEquals(0, signIn("e9-ida@example.com", "5f4dcc3b").value);
        String post = field((String) call("shareToCommunity", Map.of("request", "{\"serialNumber\": \"SN0001\", \"fileList\": "
                + "[{\"fileKey\": \"k1.jpg\", \"streamId\": 0}], \"tags\": [{\"level1\": \"bird\", \"level2\": \"raptor\", \"tag\": \"e9kestrel\"}]}")).value, "id");
        String mine = field((String) call("commitComment", Map.of("request", "{\"communityPostId\": \"" + post + "\", \"content\": \"at dawn\"}")).value, "id");
        assertEquals(0, signIn("e9-jon@example.com", "5f4dcc3b").value);
        String comment = field((String) call("commitComment", Map.of("request", "{\"communityPostId\": \"" + post + "\", \"content\": \"lovely\"}")).value, "id");
        String reply = field((String) call("commitComment", Map.of("request",
                "{\"communityPostId\": \"" + post + "\", \"commentId\": \"" + mine + "\", \"content\": \"what time?\"}")).value, "id");
        assertEquals("{}", call("performPostAction", Map.of("request", "{\"action\": \"like\", \"idList\": [\"" + post + "\"]}")).value);
        assertEquals("{}", call("communityNotificationList", Map.of("pageSize", 10)).value);
        assertEquals(0, signIn("e9-ida@example.com", "5f4dcc3b").value);
        String like = (String) call("communityNotificationList", Map.of("pageSize", 1)).value;
        assertTrue(like, like.contains("\"eventType\":\"like\"") && like.contains("\"contentId\":\"" + post + "\"")
                && like.contains("\"username\":\"e9-jon@example.com\""));
        String first = (String) call("communityNotificationList", Map.of("pageSize", 1, "startKey", field(like, "nextStartKey"))).value;
        assertTrue(first, first.contains("\"notificationId\":\"" + reply + "\"") && first.contains("\"eventType\":\"commentReply\"")
                && first.contains("\"extra\":{\"content\":\"at dawn\"}") && first.contains("\"nextStartKey\":\"" + reply + "\""));
        String second = (String) call("communityNotificationList", Map.of("pageSize", 1, "startKey", reply)).value;
        assertTrue(second, second.contains("\"notificationId\":\"" + comment + "\"") && second.contains("\"eventType\":\"comment\"")
                && second.contains("\"username\":\"e9-jon@example.com\"") && !second.contains("nextStartKey"));
        assertEquals("{\"keyword\":\"e9kestrel\",\"postNumber\":1}", call("getTagSummary", Map.of("keyword", "e9kestrel")).value);
        assertEquals("keyword is missing.", call("getTagSummary", Map.of()).errorMessage);
    }
}
