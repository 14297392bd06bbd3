package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The jobs of nv_user_manager (and its event channel), nv_sdk_log, nv_version_info and
 * nv_network_connectivity that SdkPluginJobsTest does not cover, from the Flutter side of the started
 * activity against the cloud stand-in.
 */
@RunWith(AppTestRunner.class)
public class UserJobsTest extends CloudJobsTest {
    @Test
    public void accountChangesReachTheAccountAndBadValuesAreRefused() {
        signIn("l1-carol@example.com");
        assertEquals(0, call("nv_user_manager", "changeNickname", Map.of("nickname", "Carol")).value);
        assertEquals(0, call("nv_user_manager", "changeTimezone", Map.of("timezone", "Europe/Paris")).value);
        assertEquals(0, call("nv_user_manager", "changeAvatar", Map.of("avatar", "avatars:carol.jpg")).value);
        // The address must be the JSON of an address; the nickname must not be empty.
        assertEquals(1, call("nv_user_manager", "changeAddress", Map.of("address", "1 Main St")).value);
        assertEquals(1, call("nv_user_manager", "changeNickname", Map.of("nickname", "")).value);
        assertEquals(0, call("nv_user_manager", "changeAddress", Map.of("address", "{\"city\":\"Lyon\"}")).value);
        String account = (String) call("nv_user_manager", "getUserInfo", Map.of("forceRefresh", true)).value;
        // The account's own fields answer under their names.
        assertTrue(account, account.contains("\"nickname\":\"Carol\"") && account.contains("\"timezone\":\"Europe/Paris\"")
                && account.contains("\"avatarUrl\":\"avatars:carol.jpg\"") && account.contains("\"address\":") && account.contains("Lyon")
                && !account.contains("\"locale\"") && !account.contains("\"usernameUid\""));
    }

    @Test
    public void aUsersProfileIsFoundByANameWithAPlus() {
        signIn("l1-eve+cams@example.com");
        String profile = (String) call("nv_user_manager", "getOtherUserInfo", Map.of("username", "l1-eve+cams@example.com")).value;
        assertTrue(profile, profile.contains("\"communityUsername\":\"l1-eve+cams@example.com\""));
    }

    @Test
    public void aCodeSentToANewAddressOpensItsAccount() {
        assertEquals(0, call("nv_user_manager", "sendRegisterCode", Map.of("email", "l1-dan@example.com")).value);
        // pwdHash is the MD5 of the password, as userLogin sends it.
        assertEquals(0, call("nv_user_manager", "registerByEmail",
                Map.of("email", "l1-dan@example.com", "code", "123456", "pwdHash", "5ebe2294ecd0e0f08eab7690d2a6ee69")).value);
        // The new account is in the region of its first sign-in: its requests reach the service.
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", "l1-dan@example.com", "password", "secret", "region", "us")).value);
        String info = (String) call("nv_user_manager", "getUserInfo", Map.of("forceRefresh", true)).value;
        assertTrue(info, info.contains("\"region\":\"us\""));
        signIn("l1-dan2@example.com");
        assertEquals(0, call("nv_user_manager", "forgetPassword", Map.of("nameOrEmail", "l1-dan@example.com")).value);
        // A code request without its target is refused before anything is sent.
        assertEquals(1, call("nv_user_manager", "sendVerificationCode",
                Map.of("channel", "email", "needIdentify", false, "action", "bind")).value);
        assertEquals(0, call("nv_user_manager", "sendBindVerificationCode",
                Map.of("channel", "email", "target", "l1-dan@example.com", "needIdentify", false)).value);
    }

    @Test
    public void thePasswordAndTheAccountChangeOnlyWithAConfirmedIdentity() {
        signIn("j4-fay@example.com");
        String md5OfSecret = "5ebe2294ecd0e0f08eab7690d2a6ee69";
        assertEquals(173, call("nv_user_manager", "changePassword", Map.of("passwordHash", md5OfSecret)).value);
        call("nv_user_manager", "sendIdentityVerificationCode", Map.of("channel", "email"));
        assertEquals(0, call("nv_user_manager", "verifyUserIdentity", Map.of("code", "123456")).value);
        assertEquals(0, call("nv_user_manager", "changePassword", Map.of("passwordHash", md5OfSecret)).value);
        // The service refuses the old password with its code (USER_PWD_NOT_MATCH).
        assertEquals(5, call("nv_user_manager", "userLogin", Map.of("username", "j4-fay@example.com", "password", "5f4dcc3b", "region", "us")).value);
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", "j4-fay@example.com", "password", "secret", "region", "us")).value);
        // The confirmed identity went with the password change.
        assertEquals(173, call("nv_user_manager", "deleteAccount", null).value);
        call("nv_user_manager", "sendIdentityVerificationCode", Map.of("channel", "email"));
        assertEquals(0, call("nv_user_manager", "verifyUserIdentity", Map.of("code", "123456")).value);
        assertEquals(0, call("nv_user_manager", "deleteAccount", null).value);
        assertEquals(false, call("nv_user_manager", "isLoggedIn", null).value);
    }

    @Test
    public void aTokenOlderThanTwoSecondsIsRefreshed() throws Exception {
        signIn("j4-hal@example.com");
        String before = (String) call("nv_user_manager", "getUserCredential", null).value;
        Thread.sleep(2100);
        assertEquals(0, call("nv_user_manager", "refreshToken", null).value);
        String after = (String) call("nv_user_manager", "getUserCredential", null).value;
        assertTrue(after, !after.contains(before.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1")) && after.contains("\"token\":\""));
        assertEquals(true, call("nv_user_manager", "isLoggedIn", null).value);
    }

    @Test
    public void anIdentityCodeGoesToTheAccountsAddress() {
        signIn("l1-erin@example.com");
        assertEquals("[\"email\"]", call("nv_user_manager", "getAvailableChannelsForIdentityVerification", null).value);
        assertEquals("{\"code\":0,\"data\":\"l1-erin@example.com\"}",
                call("nv_user_manager", "sendIdentityVerificationCode", Map.of("channel", "email")).value);
        assertEquals("{\"code\":1,\"data\":null}", call("nv_user_manager", "sendIdentityVerificationCode", Map.of("channel", "")).value);
    }

    @Test
    public void aFreshTokenIsKeptAndSignInIsAnnounced() {
        call("nv_user_manager_event", "listen", null);
        signIn("l1-frank@example.com");
        String before = (String) call("nv_user_manager", "getUserCredential", null).value;
        assertTrue(before, before.contains("\"token\":"));
        // A credential refreshed within the last two seconds is kept as it is.
        assertEquals(0, call("nv_user_manager", "refreshToken", null).value);
        assertEquals(before, call("nv_user_manager", "getUserCredential", null).value);
        FlutterSide.idle();
        String events = String.valueOf(engine.getDartExecutor().takeMessages("nv_user_manager_event"));
        assertTrue(events, events.contains("\"eventType\":\"LoginEvent\""));
    }

    @Test
    public void theUsersDynamicAndNotificationSettingsAreWrittenAndReadBack() {
        signIn("e9-gil@example.com");
        String written = (String) call("nv_user_manager", "updateDynamicSettings", Map.of("timezone", "Europe/Paris", "recapUrl", "https://example.com/recap")).value;
        assertTrue(written, written.contains("\"timezone\":\"Europe/Paris\"") && written.contains("\"recapUrl\":\"https://example.com/recap\""));
        call("nv_user_manager", "updateDynamicSettings", Map.of("timezone", "Europe/Berlin"));
        assertEquals("{\"recapUrl\":\"https://example.com/recap\",\"timezone\":\"Europe/Berlin\"}",
                call("nv_user_manager", "getDynamicSettings", null).value);
        call("nv_user_manager", "updateNotificationSetting", Map.of("key", "motion", "title", "Motion", "description", "All"));
        call("nv_user_manager", "updateNotificationSetting", Map.of("key", "motion", "title", "Motion", "description", "Only people"));
        assertEquals("{\"title\":\"Motion\",\"description\":\"Only people\",\"key\":\"motion\",\"version\":2}",
                call("nv_user_manager", "getNotificationSetting", Map.of("key", "motion")).value);
        assertEquals("{\"key\":\"ring\",\"version\":0}", call("nv_user_manager", "getNotificationSetting", Map.of("key", "ring")).value);
        // The e-mail and the reports are sent as they came; the operator's activities of the country asked are listed.
        assertEquals("{}", call("nv_user_manager", "sendEmail", Map.of("type", "welcome")).value);
        assertEquals("{}", call("nv_user_manager", "submitNPSReport", Map.of("npsId", "nps-1", "score", 9)).value);
        assertEquals("{}", call("nv_user_manager", "submitRateReport", Map.of("rate", 5)).value);
        unnamed.cloud.CloudServiceStandIn.operator("activity", com.google.gson.JsonParser.parseString("{\"title\": \"g3 count\", \"imageUrl\": \"i\", \"targetUrl\": \"t\","
                + " \"description\": \"d\", \"category\": \"promo\", \"startTime\": 1, \"endTime\": 2, \"priority\": 1, \"countryCode\": \"US\"}").getAsJsonObject());
        assertTrue(((String) call("nv_user_manager", "getActivityList", Map.of("countryCode", "US", "limit", 10)).value).startsWith("{\"items\":[{\"title\":\"g3 count\""));
    }

    @Test
    public void theIdentityCheckThePhoneAndASignOnUrlWithTheUsersCode() {
        signIn("e9-hana@example.com");
        assertEquals(false, call("nv_user_manager", "isIdentityVerified", null).value);
        call("nv_user_manager", "sendIdentityVerificationCode", Map.of("channel", "email"));
        assertEquals(0, call("nv_user_manager", "verifyUserIdentity", Map.of("code", "123456")).value);
        assertEquals(true, call("nv_user_manager", "isIdentityVerified", null).value);
        // The change it allows spends the confirmed identity.
        assertEquals(0, call("nv_user_manager", "changePassword", Map.of("passwordHash", "5ebe2294ecd0e0f08eab7690d2a6ee69")).value);
        assertEquals(false, call("nv_user_manager", "isIdentityVerified", null).value);
        // The phone is taken as it is; without a code it is refused before any request.
        assertEquals(1, call("nv_user_manager", "changePhone", Map.of("phone", "+31612345678", "code", "")).value);
        assertEquals(0, call("nv_user_manager", "changePhone", Map.of("phone", "+31612345678", "code", "808080")).value);
        assertTrue(((String) call("nv_user_manager", "getUserInfo", Map.of("forceRefresh", true)).value).contains("\"phone\":\"+31612345678\""));
        String url = (String) call("nv_user_manager", "getSsoUrl", Map.of("url", "https://shop.example.com/cart")).value;
        assertTrue(url, url.matches("https://shop\\.example\\.com/cart\\?sso_code=[0-9a-f]+&endpoint=" + cloud + "/v1"));
        assertEquals(null, call("nv_user_manager", "getSsoUrl", Map.of()).value);
        FlutterSide.Reply noType = call("nv_user_manager", "reportMetrics", Map.of("detailData", "{}"));
        assertTrue(noType.toString(), noType.value == null && noType.errorCode == null);
        assertEquals(null, call("nv_user_manager", "reportMetrics", Map.of("type", "app_open", "detailData", "{\"screen\": \"home\"}")).errorCode);
        // A vendor's code signs in the account the vendor gave it for, once (then SSO_INVALID_CODE); without a code: InvalidParam.
        unnamed.cloud.CloudServiceStandIn.operator("vendor", com.google.gson.JsonParser.parseString(
                "{\"vendor\": \"facebook\", \"code\": \"l1-fb\", \"username\": \"l1-fb-hana\", \"region\": \"us\"}").getAsJsonObject());
        unnamed.cloud.CloudServiceStandIn.operator("vendor", com.google.gson.JsonParser.parseString(
                "{\"vendor\": \"facebook\", \"code\": \"l1-fb2\", \"username\": \"l1-fb-hana\"}").getAsJsonObject());
        assertTrue(((String) call("nv_user_manager", "mergeFacebookAccount", Map.of("accessToken", "l1-fb")).value).contains("\"username\":\"e9-hana@example.com\""));
        assertEquals(0, call("nv_user_manager", "thirdPartyLogin", Map.of("vendor", "facebook", "code", "l1-fb2")).value);
        assertTrue(((String) call("nv_user_manager", "getUserInfo", Map.of("forceRefresh", true)).value).contains("\"phone\":\"+31612345678\""));
        assertEquals(162, call("nv_user_manager", "thirdPartyLogin", Map.of("vendor", "facebook", "code", "l1-fb2")).value);
        assertEquals(1, call("nv_user_manager", "thirdPartyLogin", Map.of("vendor", "google")).value);
    }

    @Test
    public void theFileLoggerKeepsDartLines() throws Exception {
        Map<String, Object> settings = Map.of("cacheDir", "target/l1-test-logs", "cacheMaxSize", 1048576, "fileMaxLength", 65536, "logLevel", 1);
        assertEquals(0, call("nv_sdk_log", "configureFileLogger", settings).value);
        assertEquals(-4, call("nv_sdk_log", "configureFileLogger", settings).value);
        assertEquals(-1, call("nv_sdk_log", "configureFileLogger", Map.of("cacheMaxSize", 1048576)).value);
        String line = "{\"priority\":\"I\",\"packageName\":\"app\",\"fileName\":\"main.dart\",\"className\":\"Home\","
                + "\"methodName\":\"build\",\"lineNumber\":12,\"columnNumber\":3,\"timeMillis\":1797350000000,\"message\":\"l1 dart line\"}";
        assertEquals(0, call("nv_sdk_log", "flutterLog", Map.of("logLine", line)).value);
        assertEquals(-2, call("nv_sdk_log", "flutterLog", Map.of("logLine", "not json")).value);
        // Native lines reach the file logger too; a missing argument is logged and answered with null.
        assertEquals(null, call("nv_sdk_av_utils", "getMP4VideoInfo", Map.of("serialNumber", "SN0001")).value);
        assertTrue(((String) call("nv_cloud_service", "getCollectionStorageSpace", null).value).contains("\"code\":128"));
        String path = (String) call("nv_sdk_log", "getLatestLogFilePath", null).value;
        assertNotNull(path);
        String text = "";
        for (long deadline = System.currentTimeMillis() + 5000; !text.contains("logged-in") && System.currentTimeMillis() < deadline; Thread.sleep(50)) {
            text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        }
        assertTrue(text, text.contains("l1 dart line") && text.contains("Missing mp4FilePath parameter.")
                && text.contains("getCollectionStorageSpace failed") && text.contains("logged-in"));
    }

    @Test
    public void versionInfoAnswersTheDeviceAndSandboxDetails() {
        assertTrue(((String) call("nv_version_info", "httpUserAgent", null).value).contains("NetvueSDK/1.6.1"));
        assertTrue(((String) call("nv_version_info", "sandboxFilesPath", null).value).endsWith("/files"));
        assertTrue(((String) call("nv_version_info", "sandboxCachePath", null).value).endsWith("/cache"));
        String udid = (String) call("nv_version_info", "udid", null).value;
        assertEquals(udid, call("nv_version_info", "udid", null).value);
        assertEquals(java.util.TimeZone.getDefault().getID(), call("nv_version_info", "timezone", null).value);
    }

    @Test
    public void theReportedConnectionKindsReachTheMonitor() {
        call("nv_network_connectivity", "notifyNetworkChanged", Map.of("result", "{\"codes\":[\"1\",\"3\",\"1\"]}"));
        assertEquals(EnumSet.of(ConnectivityStatus.wifi, ConnectivityStatus.mobile), new HashSet<>(ConnectivityMonitor.INSTANCE.getCurrent()));
        // An empty result changes nothing.
        call("nv_network_connectivity", "notifyNetworkChanged", Map.of("result", ""));
        assertEquals(EnumSet.of(ConnectivityStatus.wifi, ConnectivityStatus.mobile), new HashSet<>(ConnectivityMonitor.INSTANCE.getCurrent()));
    }
}
