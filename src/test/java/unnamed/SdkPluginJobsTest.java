package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
