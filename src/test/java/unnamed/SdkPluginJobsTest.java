package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The nv_* jobs that SdkPlugin begins, from the Flutter side of the started activity, against the cloud stand-in. */
@RunWith(AppTestRunner.class)
public class SdkPluginJobsTest extends CloudJobsTest {
    @Test
    public void versionInfoAnswersTheSdkAndAppDetails() {
        assertEquals("1.6.1", call("nv_version_info", "sdkVersion", null).value);
        assertEquals("com.netvue.smarthome", call("nv_version_info", "appBundleId", null).value);
        assertEquals("en-US", call("nv_version_info", "locale", null).value);
    }

    @Test
    public void signingInAndOutChangesTheSessionAndTheAccountIsRead() {
        assertEquals(false, call("nv_user_manager", "isLoggedIn", null).value);
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", "ann@example.com", "password", "5f4dcc3b", "region", "us")).value);
        assertEquals(true, call("nv_user_manager", "isLoggedIn", null).value);
        String account = (String) call("nv_user_manager", "getUserInfo", Map.of("forceRefresh", true)).value;
        assertTrue(account, account.contains("\"userName\":\"ann@example.com\"") && account.contains("\"code\":0"));
        assertEquals(0, call("nv_user_manager", "userLogout", null).value);
        assertEquals(false, call("nv_user_manager", "isLoggedIn", null).value);
    }

    @Test
    public void aTappedPushNotificationHandsItsCachedContentOnAndTheCacheDropsIt() {
        Host user = new Host(activity);
        user.directive("@push {\"type\": \"7\"}");
        assertEquals(List.of("no notification: the push names no content"), user.log);
        user.log.clear();
        user.directive("@push {\"type\": \"0\", \"serialNumber\": \"NV0000000042\", \"deviceName\": \"Hall\", \"time\": \"1765800000000\"}");
        String content = "{\"type\":\"DeviceRecord2\",\"category\":\"MotionDetection\",\"notificationType\":0,\"timeMs\":1765800000000,\"alarmId\":\"\","
                + "\"localEndpoint\":\"\",\"deviceName\":\"Hall\",\"deviceID\":0,\"label\":\"NV0000000042\",\"enabled\":false,\"hidden\":false,\"aiLabels\":null}";
        assertTrue(user.log.toString(), user.log.get(0).startsWith("posted notification 1 (DeviceRecord2) channel channel_motion_event: Hall / Motion detection")
                && user.log.get(1).endsWith(": " + content));
        user.log.clear();
        user.directive("@tap");
        assertTrue(user.log.toString(), user.log.size() == 3 && user.log.get(1).equals("opened: " + content) && user.log.get(2).endsWith(" deleted"));
        // An AI label without descs, which the cache writes as "descs":null, reads back too.
        user.directive("@push {\"type\": \"0\", \"serialNumber\": \"NV0000000042\", \"aiLabels\": \"[{\\\"name\\\":\\\"bird\\\"}]\"}");
        user.log.clear();
        user.directive("@tap");
        assertTrue(user.log.toString(), user.log.size() == 3 && user.log.get(1).startsWith("opened: ") && user.log.get(1).contains("\"aiLabels\":[{\"name\":\"bird\",\"descs\":null}]"));
    }
}
