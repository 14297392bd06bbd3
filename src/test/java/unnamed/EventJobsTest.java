package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The community and event-collection jobs (nv_sdk_community_manager, nv_sdk_event_collection_manager) against the cloud stand-in. */
@RunWith(AppTestRunner.class)
public class EventJobsTest extends CloudJobsTest {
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

    /** A camera of a new account, kept as the Flutter side keeps the device list. */
    private void signInWithKeptCamera(String username, String serialNumber) {
        org.json.JSONObject record = CloudCamera.bind(cloud, username, "5f4dcc3b", serialNumber, "Feeder");
        signIn(username);
        assertEquals(1, call("nv_device_manager", "loadInitializeData", Map.of("nativeDeviceList", "[" + record + "]", "nativeDeviceListCreatedAt", 1765800000000L)).value);
    }

    @Test
    public void theOperatorsStoriesAreReadAndTheirMomentsAndMilestonesChange() {
        signInWithKeptCamera("j2story@example.com", "NVJ2000000000011");
        unnamed.cloud.CloudServiceStandIn.operator("story", com.google.gson.JsonParser.parseString("{\"serialNumber\": \"NVJ2000000000011\", \"id\": 41,"
                + " \"storyName\": \"Nest\", \"storyStatus\": \"ongoing\", \"storyStartTime\": 1765000000000, \"storyEndTime\": 1766000000000,"
                + " \"moments\": [{\"id\": 1, \"title\": \"Twigs\", \"time\": 1765100000000, \"clips\": [\"c1.mp4\"]}],"
                + " \"milestones\": [{\"id\": 411, \"tips\": \"Watch for twigs\"}]}").getAsJsonObject());
        String history = (String) call("nv_story_manager", "listDeviceStoryHistory", Map.of("serialNumber", "NVJ2000000000011")).value;
        assertTrue(history, history.contains("\"storyId\":41") && history.contains("\"storyStatus\":\"ongoing\""));
        assertTrue(((String) call("nv_story_manager", "getDeviceStoryDetail", Map.of("serialNumber", "NVJ2000000000011", "storyId", 41)).value).contains("\"content\":\"Twigs\""));
        assertEquals("No story 1.", call("nv_story_manager", "getDeviceStoryDetail", Map.of("serialNumber", "NVJ2000000000011", "storyId", 1)).errorMessage);
        assertNull(call("nv_story_manager", "addMomentToStory",
                Map.of("request", "{\"serialNumber\": \"NVJ2000000000011\", \"storyId\": 41, \"moments\": [2, 3]}")).errorCode);
        assertNull(call("nv_story_manager", "deleteStoryMoments", Map.of("serialNumber", "NVJ2000000000011", "deleteList", "[\"1\"]")).errorCode);
        assertEquals("No moment 1.", call("nv_story_manager", "deleteStoryMoments", Map.of("serialNumber", "NVJ2000000000011", "deleteList", "[\"1\"]")).errorMessage);
        assertEquals("2", call("nv_story_manager", "getStoryMomentsCount", Map.of("serialNumber", "NVJ2000000000011", "storyId", 41)).value);
        assertTrue(((String) call("nv_story_manager", "listStoryMoments", Map.of("serialNumber", "NVJ2000000000011", "storyId", 41, "limit", 1)).value)
                .startsWith("{\"nextStartKey\":\"1\",\"moments\":[{\"id\":2,"));
        assertEquals("\"Watch for twigs\"", call("nv_story_manager", "getMilestoneTips", Map.of("storyId", 41, "milestoneId", 411)).value);
        assertEquals("Missing milestoneId", call("nv_story_manager", "getMilestoneTips", Map.of("storyId", 41)).errorMessage);
        assertNull(call("nv_story_manager", "confirmStoryEnd", Map.of("serialNumber", "NVJ2000000000011", "storyId", 41)).errorCode);
        assertTrue(((String) call("nv_story_manager", "listDeviceStoryHistory", Map.of("serialNumber", "NVJ2000000000011")).value).contains("\"userConfirmed\":true"));
    }

    @Test
    public void aKeptCamerasEventsAreListedCountedAndDeleted() {
        signInWithKeptCamera("j2events@example.com", "NVJ2000000000012");
        String sn = "NVJ2000000000012";
        assertEquals("[]", call("nv_event_manager", "listDeviceEvents", Map.of("serialNumber", sn, "dateStr", "2026-12-15", "limit", 20)).value);
        // The camera reports three events, two of them on 2025-12-15 (UTC).
        for (long time : new long[]{1765713600000L, 1765800000000L, 1765800060000L}) {
            unnamed.cloud.CloudServiceStandIn.reportEvent(sn, com.google.gson.JsonParser.parseString("{\"alertTime\": " + time + ", \"type\": 1}").getAsJsonObject());
        }
        String day = (String) call("nv_event_manager", "listDeviceEvents", Map.of("serialNumber", sn, "dateStr", "2025-12-15", "limit", 20)).value;
        assertTrue(day, day.contains("\"alertTimeTs\":1765800060000") && day.contains("\"alertTimeTs\":1765800000000") && !day.contains("1765713600000"));
        String page = (String) call("nv_event_manager", "listDeviceEventsWithStartKey",
                Map.of("serialNumber", sn, "startTime", 1765000000000L, "endTime", 1765800000000L, "limit", 1)).value;
        assertTrue(page, page.startsWith("{\"startKey\":\"1765713600000\"") && page.contains("\"alarmId\":\"" + sn + "-1765713600000\""));
        String next = (String) call("nv_event_manager", "listDeviceEventsWithStartKey",
                Map.of("serialNumber", sn, "startKey", "1765713600000", "startTime", 1765000000000L, "endTime", 1765800000000L, "limit", 1)).value;
        assertTrue(next, next.contains("\"alertTimeTs\":1765800000000") && !next.contains("startKey"));
        assertEquals("[{\"date\":\"2025-12-15\",\"count\":2},{\"date\":\"2025-12-14\",\"count\":1}]",
                call("nv_event_manager", "listEventCounts", Map.of("serialNumber", sn, "endDateStr", "2025-12-15", "limit", 7)).value);
        Map<String, Object> all = Map.of("serialNumber", sn, "queryStartTime", 0L, "queryEndTime", 1765900000000L);
        assertTrue(((String) call("nv_event_manager", "getDeviceEventCountByTime", all).value).contains("\"count\":3"));
        assertTrue(((String) call("nv_event_manager", "getDeviceEventDetail", Map.of("serialNumber", sn, "alertTimeTs", 1765800000000L, "region", "us")).value)
                .contains("\"alertTimeTs\":1765800000000"));
        assertEquals("No event at 1765800000001.", call("nv_event_manager", "getDeviceEventDetail",
                Map.of("serialNumber", sn, "alertTimeTs", 1765800000001L, "region", "us")).errorMessage);
        // Without a region the request goes to the device's region.
        assertTrue(((String) call("nv_event_manager", "getDeviceEventDetail", Map.of("serialNumber", sn, "alertTimeTs", 1765800000000L)).value)
                .contains("\"alertTimeTs\":1765800000000"));
        assertNull(call("nv_event_manager", "deleteEvents", Map.of("serialNumber", sn, "eventsAlertTimeMs", List.of(1765800000000L))).errorCode);
        assertTrue(((String) call("nv_event_manager", "getDeviceEventCountByTime", all).value).contains("\"count\":2"));
        assertNull(call("nv_event_manager", "deleteAllEvents", Map.of("serialNumber", sn)).errorCode);
        assertTrue(((String) call("nv_event_manager", "getDeviceEventCountByTime", all).value).contains("\"count\":0"));
    }

    @Test
    public void aKeptCamerasMediaTokenSignsItsCdnUrls() {
        signInWithKeptCamera("j2cdn@example.com", "NVJ2000000000014");
        String jwt = (String) call("nv_event_manager", "getJwtToken", Map.of("serialNumber", "NVJ2000000000014")).value;
        assertTrue(jwt, jwt.matches("[\\w-]+\\.[\\w-]+\\.[\\w-]+"));
        assertNull(call("nv_event_manager", "getJwtToken", Map.of("serialNumber", "")).value);
        String url = (String) call("nv_event_manager", "getCDNResourceUrl",
                Map.of("request", "{\"serialNumber\": \"NVJ2000000000014\", \"bucket\": \"b1\", \"path\": \"p/1.jpg\"}")).value;
        assertTrue(url, url.startsWith("https://cdn-b1.") && url.contains("/p/1.jpg?jwt=eyJ"));
        // A bucket that already names the CDN is refused.
        assertNull(call("nv_event_manager", "getCDNResourceUrl",
                Map.of("request", "{\"serialNumber\": \"NVJ2000000000014\", \"bucket\": \"cdn-b1\", \"path\": \"p/1.jpg\"}")).value);
    }

    @Test
    public void aKeptCamerasEventsDownloadLinksAreAskedOfTheCloud() {
        signInWithKeptCamera("j8links@example.com", "NVJ8000000000015");
        assertEquals("{\"eventResList\":[],\"ttl\":3600}", call("nv_event_manager", "getEventsDownloadLink",
                Map.of("downloadLinkRequest", "{\"eventList\": [], \"useCdn\": true}")).value);
        // The camera has sent no event a2, so it has no links (the code answers JSON null).
        assertEquals("null", call("nv_event_manager", "getEventsDownloadLink", Map.of("downloadLinkRequest",
                "{\"eventList\": [{\"serialnumber\": \"NVJ8000000000015\", \"alarmId\": \"a2\", \"recordDir\": \"r1\"}], \"useCdn\": false}")).value);
        // Event a1's picture and video segment lie in S3: its links are the picture's "bucket:key" and the segment's signed URL.
        unnamed.cloud.S3StandIn.put("event-pictures", "NVJ8000000000015/1/pic.jpg", new byte[]{1}, null);
        unnamed.cloud.S3StandIn.put("event-videos", "NVJ8000000000015/1/seg_1.ts", new byte[]{2}, null);
        unnamed.cloud.CloudServiceStandIn.reportEvent("NVJ8000000000015", com.google.gson.JsonParser.parseString(
                "{\"alertTime\": 1765800000000, \"alarmId\": \"a1\", \"type\": 1, \"extra\": \"event-pictures:NVJ8000000000015/1/pic.jpg\"}").getAsJsonObject());
        String links = (String) call("nv_event_manager", "getEventsDownloadLink", Map.of("downloadLinkRequest",
                "{\"eventList\": [{\"serialnumber\": \"NVJ8000000000015\", \"alarmId\": \"a1\", \"recordDir\": \"event-videos:NVJ8000000000015/1/seg\"}], \"useCdn\": false}")).value;
        assertTrue(links, links.contains("\"picList\":[\"event-pictures:NVJ8000000000015/1/pic.jpg\"]") && links.contains("/event-videos/NVJ8000000000015/1/seg_1.ts?X-Amz-"));
        assertEquals("Missing request params.", call("nv_event_manager", "getEventsDownloadLink", Map.of()).errorMessage);
    }

    @Test
    public void aiReportsAndTheStoryConfigAreSent() {
        signIn("j2reports@example.com");
        Map<String, Object> recognition = Map.of("label", "robin", "score", 0.9);
        assertEquals("{}", call("nv_event_manager", "uploadAIReport",
                Map.of("eventId", "e1", "subject", "bird", "recognition", recognition, "comment", "wrong", "timestamp", 1765800000000L)).value);
        assertEquals("{}", call("nv_event_manager", "uploadStoryNoBirdsReport",
                Map.of("eventId", "e1", "subject", "bird", "birdName", "robin", "timestamp", 1765800000000L)).value);
        assertEquals("{}", call("nv_event_manager", "uploadUnhealthyReport",
                Map.of("eventId", "e1", "subject", "bird", "health", "sick", "timestamp", 1765800000000L)).value);
        assertEquals("birdName cannot be empty!", call("nv_event_manager", "uploadNoBirdsReport",
                Map.of("eventId", "e1", "subject", "bird", "timestamp", 1765800000000L)).errorMessage);
        assertNull(call("nv_story_manager", "updateStoryConfig",
                Map.of("config", "{\"aiDetection\": true, \"fixedTimeInterval\": {\"beginTimeOffset\": 0, \"timesADay\": 3}}")).errorCode);
        // Collections are made of a camera's events; none was collected.
        assertEquals("No collection 1.", call("nv_sdk_event_collection_manager", "deleteCollection", Map.of("collectionId", "1")).errorMessage);
        assertEquals("No collection 1.", call("nv_sdk_event_collection_manager", "publishCollection", Map.of("collectionId", "1")).errorMessage);
    }

    @Test
    public void collectionsAndMomentTagsAreListed() {
        signInWithKeptCamera("j2collect@example.com", "NVJ2000000000013");
        assertEquals("{\"count\":0,\"items\":[]}", call("nv_sdk_event_collection_manager", "listUserCollections", Map.of("limit", 10)).value);
        assertEquals("{\"count\":0,\"items\":[]}", call("nv_sdk_event_collection_manager", "listUserCollectionsSummary", Map.of("request", "{\"tagLevel\": 1}")).value);
        // Only a camera's events can be collected: e1, once the camera reported it.
        String collect = "{\"serialNumber\": \"NVJ2000000000013\", \"eventType\": \"bird\", \"timestamp\": 1765800000000, \"payloadIds\": [\"e1\"], \"tags\": [\"robin\"]}";
        assertEquals("No event e1.", call("nv_sdk_event_collection_manager", "collectEvent", Map.of("request", collect)).errorMessage);
        unnamed.cloud.CloudServiceStandIn.reportEvent("NVJ2000000000013", com.google.gson.JsonParser.parseString(
                "{\"alertTime\": 1765800000000, \"alarmId\": \"e1\", \"type\": 1}").getAsJsonObject());
        String id = ((String) call("nv_sdk_event_collection_manager", "collectEvent", Map.of("request", collect)).value).replaceAll("^\\{\"id\":(\\d+),\"published\":false.*", "$1");
        assertTrue(((String) call("nv_sdk_event_collection_manager", "listUserCollections", Map.of("limit", 10)).value).startsWith("{\"count\":1,\"items\":[{\"id\":" + id + ","));
        assertTrue(((String) call("nv_sdk_event_collection_manager", "listUserCollectionsSummary", Map.of("request", "{\"tagLevel\": 3}")).value)
                .contains("\"collectionCount\":1,\"tag\":\"robin\",\"tagLevel\":3"));
        assertNull(call("nv_sdk_event_collection_manager", "publishCollection", Map.of("collectionId", id)).errorCode);
        assertTrue(((String) call("nv_sdk_event_collection_manager", "listUserCollections", Map.of("limit", 10)).value).contains("\"published\":true"));
        assertNull(call("nv_sdk_event_collection_manager", "deleteCollection", Map.of("collectionId", id)).errorCode);
        assertEquals("{\"count\":0,\"items\":[]}", call("nv_sdk_event_collection_manager", "listUserCollections", Map.of("limit", 10)).value);
        String link = (String) call("nv_sdk_event_collection_manager", "generateShareLink", Map.of("request",
                "{\"source\": \"event\", \"shareApp\": \"facebook\", \"fileList\": [{\"fileKey\": \"k1\", \"streamId\": 0}, {\"fileKey\": \"k2\", \"streamId\": 1}]}")).value;
        assertTrue(link, link.startsWith(cloud + "/share/"));
    }

    /** The camera's event alarmId at alertTime, its picture (pic.jpg) in S3 named by both its extra and its pictureList. */
    private static void reportWithPicture(String serialNumber, String alarmId, long alertTime) {
        String picture = "event-pictures:" + serialNumber + "/" + alarmId + "/pic.jpg";
        unnamed.cloud.S3StandIn.put("event-pictures", serialNumber + "/" + alarmId + "/pic.jpg", "JPEG".getBytes(), null);
        unnamed.cloud.CloudServiceStandIn.reportEvent(serialNumber, com.google.gson.JsonParser.parseString("{\"alertTime\": " + alertTime
                + ", \"alarmId\": \"" + alarmId + "\", \"extra\": \"" + picture + "\", \"pictureList\": \"" + picture + "\"}").getAsJsonObject());
    }

    private String collect(String alarmId, String tag) {
        return (String) call("nv_sdk_event_collection_manager", "collectEvent", Map.of("request",
                "{\"eventType\": \"bird\", \"timestamp\": 1765800000000, \"payloadIds\": [\"" + alarmId + "\"], \"tags\": [\"" + tag + "\"]}")).value;
    }

    @Test
    public void aPictureTheEventNamesTwiceIsCollectedOnce() {
        signInWithKeptCamera("i48once@example.com", "NVI4800000000011");
        reportWithPicture("NVI4800000000011", "i48a", 1765800000000L);
        String collected = collect("i48a", "i48robin");
        assertEquals(collected, 1, collected.split("pic.jpg").length - 1);
    }

    @Test
    public void aSecondPageOfCollectionsFollowsTheFirst() {
        signInWithKeptCamera("i48pages@example.com", "NVI4800000000012");
        reportWithPicture("NVI4800000000012", "i48b", 1765800000000L);
        reportWithPicture("NVI4800000000012", "i48c", 1765800060000L);
        collect("i48b", "i48older");
        collect("i48c", "i48newer");
        String first = (String) call("nv_sdk_event_collection_manager", "listUserCollections", Map.of("limit", 1)).value;
        long last = Long.parseLong(first.replaceAll(".*\"createTime\":(\\d+).*", "$1"));
        String second = (String) call("nv_sdk_event_collection_manager", "listUserCollections", Map.of("limit", 1, "startKey", last)).value;
        assertTrue(first + second, first.contains("i48newer") && second.contains("i48older"));
    }

    @Test
    public void aPublishedCollectionsPictureAndASharedOneAreSavedToTheAlbum() {
        signInWithKeptCamera("i48saved@example.com", "NVI4800000000013");
        reportWithPicture("NVI4800000000013", "i48d", 1765800000000L);
        String id = collect("i48d", "i48saved").replaceAll("^\\{\"id\":(\\d+),.*", "$1");
        assertNull(call("nv_sdk_event_collection_manager", "publishCollection", Map.of("collectionId", id)).errorCode);
        String posts = (String) call("nv_sdk_event_collection_manager", "listCommunityCollections", Map.of("tag", "i48saved", "tagLevel", 3, "limit", 10)).value;
        FlutterSide.Reply published = call("nv_sdk_album", "saveImageToAlbum", Map.of("fileUrl", posts.replaceAll(".*\"url\":\"([^\"]+)\".*", "$1")));
        assertNull(published.toString(), published.errorCode);
        String link = (String) call("nv_sdk_event_collection_manager", "generateShareLink", Map.of("request", "{\"source\": \"event\", \"shareApp\": \"facebook\","
                + " \"fileList\": [{\"fileKey\": \"event-pictures:NVI4800000000013/i48d/pic.jpg\", \"streamId\": 0}]}")).value;
        FlutterSide.Reply shared = call("nv_sdk_album", "saveImageToAlbum", Map.of("fileUrl", link));
        assertNull(shared.toString(), shared.errorCode);
    }

    @Test
    public void theOperatorsMomentTagsConfigurationsAndRecapAreRead() {
        signIn("g3-tags@example.com");
        String[] tags = {"{\"id\": 301, \"tagKey\": \"g3bird\", \"text\": \"Birds\", \"coverUrl\": \"b\", \"wikiUrl\": \"w\", \"level\": 1, \"localizedKey\": \"g3_bird\"}",
                "{\"id\": 302, \"tagKey\": \"g3robin\", \"text\": \"Robin\", \"coverUrl\": \"r\", \"wikiUrl\": \"w\", \"level\": 2, \"localizedKey\": \"g3_robin\", \"parentId\": 301}",
                "{\"kind\": \"tag\", \"tagIds\": [302]}", "{\"username\": \"g3-tags@example.com\", \"recapUrl\": \"https://example.com/g3\", \"aiRecapList\": []}"};
        for (int i = 0; i < tags.length; i++) {
            unnamed.cloud.CloudServiceStandIn.operator(i < 2 ? "tag" : i == 2 ? "tagconfig" : "recap", com.google.gson.JsonParser.parseString(tags[i]).getAsJsonObject());
        }
        String tree = (String) call("nv_moments_tag_manager", "listAllTagsWithLevel", Map.of("forceRefresh", true, "parentId", 0)).value;
        assertTrue(tree, tree.contains("\"id\":301") && tree.contains("\"subTags\":[{\"id\":302"));
        String configured = (String) call("nv_moments_tag_manager", "listConfiguredTags", Map.of("forceRefresh", true)).value;
        assertTrue(configured, configured.startsWith("[{\"id\":302,") && configured.contains("\"parentLevel1LocalizedKey\":\"g3_bird\"") && !configured.contains("\"id\":301"));
        // No collection configuration was put in: no recommended search tags.
        assertEquals("[]", call("nv_moments_tag_manager", "listSearchRecommendTags", Map.of("forceRefresh", true)).value);
        assertTrue(((String) call("nv_sdk_event_collection_manager", "recapLink", Map.of("request", "{\"region\": \"us\"}")).value).contains("https://example.com/g3"));
    }

    @Test
    public void communityCollectionsAreListedByTagLikedAndReported() {
        signIn("e9-kim@example.com");
        String shared = (String) call("nv_sdk_community_manager", "shareToCommunity", Map.of("request", "{\"serialNumber\": \"SN0001\", "
                + "\"fileList\": [{\"fileKey\": \"k1.jpg\", \"streamId\": 0}], \"tags\": [{\"level1\": \"bird\", \"level2\": \"wader\", \"tag\": \"e9plover\"}]}")).value;
        String post = shared.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
        Map<String, Object> byTag = Map.of("tag", "e9plover", "tagLevel", 3, "limit", 10);
        String before = (String) call("nv_sdk_event_collection_manager", "listCommunityCollections", byTag).value;
        assertTrue(before, before.startsWith("[{\"id\":\"" + post + "\"") && before.contains("\"likedNumber\":0") && before.contains("\"fromCurrentUser\":true"));
        assertEquals("{}", call("nv_sdk_event_collection_manager", "likeCommunityCollection", Map.of("collectionId", post)).value);
        String after = (String) call("nv_sdk_event_collection_manager", "listCommunityCollections", byTag).value;
        assertTrue(after, after.contains("\"upvote\":true") && after.contains("\"likedNumber\":1"));
        assertEquals("{}", call("nv_sdk_event_collection_manager", "reportCommunityCollection", Map.of("collectionId", post, "reason", List.of("spam", "other"))).value);
        assertEquals("No post 999999.", call("nv_sdk_event_collection_manager", "reportCommunityCollection", Map.of("collectionId", "999999", "reason", List.of("spam"))).errorMessage);
        assertEquals("Missing reason", call("nv_sdk_event_collection_manager", "reportCommunityCollection", Map.of("collectionId", post)).errorMessage);
        assertEquals("Missing collectionId", call("nv_sdk_event_collection_manager", "likeCommunityCollection", Map.of("collectionId", "abc")).errorMessage);
        assertEquals("Illegal level value.", call("nv_sdk_event_collection_manager", "listCommunityCollections", Map.of("tagLevel", 7, "limit", 10)).errorMessage);
    }
}
