package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.cloud.CloudServiceStandIn;

/**
 * The jobs of device sharing, open-door schedules, the store's payments (Play billing answers unpaid), the
 * Bluetooth adapter state and the audio session, from the Flutter side of the started activity.
 */
@RunWith(AppTestRunner.class)
public class SharingJobsTest extends CloudJobsTest {
    private static final String PASSWORD = "5f4dcc3b";

    /** The user's camera binds itself to the account, then the user signs in. */
    private void signInWithCamera(String user, String serialNumber, String name) {
        CloudCamera.bind(cloud, user, PASSWORD, serialNumber, name);
        signIn(user);
    }

    @Test
    public void sharingByUserNameListsTheUserTheCameraIsSharedWith() {
        CloudCamera.bind(cloud, "share-guest@example.com", PASSWORD, "NVS0000000012", null);
        signInWithCamera("share-owner@example.com", "NVS0000000011", "Garden");
        String sn = "NVS0000000011";
        assertEquals("{\"supportShareByQRCode\":false,\"supportShareByUserName\":true,\"supportEnable\":true}",
                call("nv_device_sharing", "getAbility", Map.of("serialNumber", sn)).value);
        assertEquals("{\"code\":0,\"message\":\"\"}",
                call("nv_device_sharing", "buildRelationshipByUserName", Map.of("serialNumber", sn, "username", "share-guest@example.com")).value);
        String relationships = (String) call("nv_device_sharing", "listRelationships", Map.of("serialNumber", sn)).value;
        assertTrue(relationships, relationships.contains("\"token\":\"share-guest@example.com\",\"enabled\":true"));
        assertEquals("{\"code\":1,\"message\":\"Invalid args: sn=" + sn + ", username:\"}",
                call("nv_device_sharing", "buildRelationshipByUserName", Map.of("serialNumber", sn, "username", "")).value);
    }

    @Test
    public void aSharingLinkCarriesACodeForTheCamera() {
        signInWithCamera("share-link@example.com", "NVS0000000021", "Porch");
        String link = (String) call("nv_device_sharing", "createSharingLink",
                Map.of("request", "{\"serialNumber\": \"NVS0000000021\", \"credentials\": \"x\"}")).value;
        assertTrue(link, link.matches("\\{\"code\":\"\\d{6}\",\"serialNumber\":\"NVS0000000021\",\"deviceName\":\"Porch\",\"ownerName\":\"share-link@example.com\",.*"));
        assertEquals("{\"code\":1,\"message\":\"Invalid args: createSharingLink.request=\"}",
                call("nv_device_sharing", "createSharingLink", Map.of("request", "")).value);
    }

    @Test
    public void aNewCameraHasNoOpenDoorSchedules() {
        signInWithCamera("schedule-owner@example.com", "NVS0000000031", null);
        assertEquals("{\"schedules\":[]}", call("nv_device_open_door_schedule", "listSchedules", Map.of("serialNumber", "NVS0000000031")).value);
        assertEquals(null, call("nv_device_open_door_schedule", "listSchedules", Map.of("serialNumber", "")).value);
    }

    @Test
    public void deletingARelationshipEndsTheSharing() throws Exception {
        CloudCamera.bind(cloud, "share-left@example.com", PASSWORD, "447H0000000000D2", null);
        signInWithCamera("share-ender@example.com", "447H0000000000D1", "Yard");
        String sn = "447H0000000000D1";
        call("nv_device_sharing", "buildRelationshipByUserName", Map.of("serialNumber", sn, "username", "share-left@example.com"));
        String relationship = new org.json.JSONObject((String) call("nv_device_sharing", "listRelationships", Map.of("serialNumber", sn)).value)
                .getJSONArray("relationships").getJSONObject(0).toString();
        assertEquals("{\"code\":0,\"message\":\"\"}",
                call("nv_device_sharing", "deleteRelationship", Map.of("serialNumber", sn, "relationship", relationship)).value);
        assertTrue(((String) call("nv_device_sharing", "listRelationships", Map.of("serialNumber", sn)).value).startsWith("{\"relationships\":[],"));
        assertEquals("{\"code\":1,\"message\":\"Invalid args: sn=" + sn + ", relationship:\"}",
                call("nv_device_sharing", "deleteRelationship", Map.of("serialNumber", sn, "relationship", "")).value);
    }

    @Test
    public void aGuestTakesTheSharingByItsCode() throws Exception {
        CloudCamera.bind(cloud, "code-guest@example.com", PASSWORD, "447H0000000000H2", null);
        signInWithCamera("code-owner@example.com", "447H0000000000H1", "Shed");
        String code = new org.json.JSONObject((String) call("nv_device_sharing", "createSharingLink",
                Map.of("request", "{\"serialNumber\": \"447H0000000000H1\", \"credentials\": \"x\"}")).value).getString("code");
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", "code-guest@example.com", "password", PASSWORD, "region", "us")).value);
        String info = (String) call("nv_device_sharing", "getSharingInfoByCode", Map.of("request", "{\"code\": \"" + code + "\"}")).value;
        assertTrue(info, info.contains("\"serialNumber\":\"447H0000000000H1\",\"deviceName\":\"Shed\",\"ownerName\":\"code-owner@example.com\""));
        String taken = (String) call("nv_device_sharing", "finishSharingByUsingCode", Map.of("request", "{\"code\": \"" + code + "\"}")).value;
        assertTrue(taken, taken.contains("\"serialNumber\":\"447H0000000000H1\",\"userId\":"));
        String again = (String) call("nv_device_sharing", "finishSharingByUsingCode", Map.of("request", "{\"code\": \"" + code + "\"}")).value;
        assertTrue(again, again.contains("\"code\":43"));
    }

    @Test
    public void theSharingInfoGivesAShareIdOfTheCamera() {
        // The user a test before left signed in signs out first (as in the app): that drops the A4x credentials kept for that user.
        call("nv_user_manager", "userLogout", null);
        FlutterSide.idle();
        signInWithCamera("share-id@example.com", "447H0000000000E1", null);
        String info = (String) call("nv_device_sharing", "getSharingInfo", Map.of("serialNumber", "447H0000000000E1")).value;
        assertTrue(info, info.matches("\\{\"shareId\":\"[0-9a-f]{16}\",\"expireTimeAtMills\":\\d+}"));
        assertEquals(null, call("nv_device_sharing", "getSharingInfo", Map.of("serialNumber", "")).value);
    }

    @Test
    public void anOpenDoorScheduleIsAddedListedAndDeleted() throws Exception {
        signInWithCamera("schedule-adder@example.com", "447H0000000000F1", null);
        String sn = "447H0000000000F1";
        org.json.JSONObject added = new org.json.JSONObject((String) call("nv_device_open_door_schedule", "addSchedule", Map.of("serialNumber", sn,
                "schedule", "{\"name\":\"Morning\",\"code\":\"\",\"startTime\":1765800000,\"endTime\":1765803600,\"status\":1}")).value);
        assertEquals("Morning", added.getString("name"));
        assertTrue(((String) call("nv_device_open_door_schedule", "listSchedules", Map.of("serialNumber", sn)).value).contains(added.getString("code")));
        String delete = "{\"name\":\"Morning\",\"code\":\"" + added.getString("code") + "\",\"startTime\":1765800000,\"endTime\":1765803600}";
        assertEquals("{\"code\":0,\"message\":\"\"}", call("nv_device_open_door_schedule", "deleteSchedule", Map.of("serialNumber", sn, "schedule", delete)).value);
        assertEquals("{\"schedules\":[]}", call("nv_device_open_door_schedule", "listSchedules", Map.of("serialNumber", sn)).value);
        assertEquals(null, call("nv_device_open_door_schedule", "addSchedule", Map.of("serialNumber", sn, "schedule", "")).value);
    }

    @Test
    public void theOperatorsPlansAreSubscribedToWithTrialsAndCouponsButNotPaid() {
        CloudServiceStandIn.operator("plan", com.google.gson.JsonParser.parseString("{\"key\": \"g1_30d\", \"name\": \"Cloud\", \"cover\": \"c.png\","
                + " \"trialDays\": 7, \"introductionPageUrl\": \"i\", \"developerInfoUrl\": \"d\", \"isInAiSkillMarket\": false, \"needEventRecording\": true,"
                + " \"priority\": 1, \"plans\": [{\"type\": \"monthly\", \"price\": 299, \"chargeCycle\": 1, \"originalPrice\": 399, \"collectionStorage\": 1073741824}]}").getAsJsonObject());
        CloudServiceStandIn.operator("campaign", com.google.gson.JsonParser.parseString("{\"key\": \"g1spring\", \"serviceKey\": \"g1_30d\", \"days\": 30}").getAsJsonObject());
        signInWithCamera("cloud-plans@example.com", "447H0000000000G1", null);
        assertTrue(((String) call("nv_cloud_service", "listCloudServices", Map.of("stage", "prod", "locale", "en")).value).contains("\"key\":\"g1_30d\""));
        assertEquals("{\"data\":null,\"result\":{\"code\":136,\"message\":\"No cloud service cloud_30d.\"}}",
                call("nv_cloud_service", "getCloudService", Map.of("key", "cloud_30d", "stage", "prod", "locale", "en")).value);
        assertEquals(true, call("nv_cloud_service", "checkCanTrial", Map.of("serviceKey", "g1_30d")).value);
        String trial = "{\"serviceKey\":\"g1_30d\",\"planType\":\"monthly\",\"priceType\":\"usd\",\"subscriptionId\":\"g1t\",\"devices\":[\"447H0000000000G1\"]}";
        assertEquals("{\"code\":0,\"message\":\"Done\"}", call("nv_cloud_service", "createTrialSubscription", Map.of("request", trial)).value);
        assertEquals("{\"code\":132,\"message\":\"No trial of g1_30d for this account.\"}", call("nv_cloud_service", "createTrialSubscription",
                Map.of("request", trial.replace("g1t", "g1t2"))).value);
        // The campaign's coupon is the account's (answered null), once; a paid subscription uses it and waits for its payment.
        assertEquals(null, call("nv_cloud_service", "getCampaignCoupon", Map.of("serviceKey", "g1spring")).value);
        assertTrue(((String) call("nv_cloud_service", "getServiceCoupon", Map.of("status", "active")).value).contains("\"subscriptionId\":\"coupon-g1spring-"));
        String paid = "{\"serviceKey\":\"g1_30d\",\"planType\":\"monthly\",\"priceType\":\"usd\",\"price\":299,\"subscriptionId\":\"g1s\",\"couponId\":\"nope\",\"devices\":[\"447H0000000000G1\"]}";
        assertEquals("{\"code\":159,\"message\":\"The coupon nope does not apply.\"}", call("nv_cloud_service", "createSubscription", Map.of("request", paid)).value);
        assertEquals("{\"code\":0,\"message\":\"Done\"}", call("nv_cloud_service", "createSubscription", Map.of("request", paid.replace(",\"couponId\":\"nope\"", ""))).value);
        String subscriptions = (String) call("nv_cloud_service", "listSubscriptions", null).value;
        assertTrue(subscriptions, subscriptions.contains("\"subscriptionId\":\"g1t\",\"status\":\"in_trial\"") && subscriptions.contains("\"subscriptionId\":\"g1s\",\"status\":\"creating\""));
        assertTrue(((String) call("nv_cloud_service", "getSubscription", Map.of("subscriptionId", "g1s")).value).contains("\"price\":299"));
        // Without an id the reply is still a subscription's, with no data.
        assertEquals("{\"data\":null,\"result\":{\"code\":1,\"message\":\"subscriptionId cannot be null!\"}}",
                call("nv_cloud_service", "getSubscription", Map.of()).value);
        assertEquals("{\"code\":1,\"message\":\"The receipt is of no purchase of the store.\"}", call("nv_cloud_service", "verifyGoogleReceipt",
                Map.of("request", "{\"productId\":\"g1_30d\",\"purchaseToken\":\"t\"}")).value);
        String status = (String) call("nv_cloud_service", "getDeviceCloudServiceStatus", Map.of("serialNumber", "447H0000000000G1", "owner", "cloud-plans@example.com")).value;
        assertTrue(status, status.contains("\"services\":[{") && status.contains("\"g1t\"") && !status.contains("\"g1s\""));
        assertTrue(((String) call("nv_cloud_service", "getCollectionStorageSpace", null).value).contains("\"total\":1073741824,\"used\":0,\"serviceKey\":\"g1_30d\",\"subscriptionId\":\"g1t\""));
        CloudServiceStandIn.operator("giftcard", com.google.gson.JsonParser.parseString("{\"cardId\": \"G1GIFT\", \"used\": true}").getAsJsonObject());
        assertEquals(1, call("nv_cloud_service", "getCouponByGiftCode", Map.of("giftCode", "G1GIFT")).value);
        assertEquals(2, call("nv_cloud_service", "getCouponByGiftCode", Map.of("giftCode", "G1NONE")).value);
        CloudServiceStandIn.operator("activation", com.google.gson.JsonParser.parseString("{\"code\": \"G1ACT\", \"inUse\": false}").getAsJsonObject());
        assertEquals("{\"status\":0,\"data\":{\"inUse\":false}}", call("nv_cloud_service", "getActivationCodeInfo", Map.of("code", "G1ACT")).value);
        assertEquals("{\"status\":3,\"data\":null}", call("nv_cloud_service", "getActivationCodeInfo", Map.of("code", "G1NONE")).value);
    }

    @Test
    public void theCollectionStorageIsTheSignedInAccounts() {
        assertEquals("{\"data\":null,\"result\":{\"code\":128,\"message\":\"No user had been logged-in yet!\"}}",
                call("nv_cloud_service", "getCollectionStorageSpace", null).value);
        signInWithCamera("cloud-storage@example.com", "NVS0000000071", null);
        // No subscription in force and no collection: no plan, nothing stored.
        assertEquals("{\"data\":{\"total\":0,\"used\":0,\"serviceKey\":null,\"subscriptionId\":null,\"planType\":null,\"expireAt\":null},"
                + "\"result\":{\"code\":0,\"message\":\"OK\"}}", call("nv_cloud_service", "getCollectionStorageSpace", null).value);
        // A collected event's 30-byte picture is used until its collection is deleted.
        unnamed.cloud.S3StandIn.put("event-pictures", "NVS0000000071/s1.jpg", new byte[30], null);
        CloudServiceStandIn.reportEvent("NVS0000000071", com.google.gson.JsonParser.parseString(
                "{\"alertTime\": 1765800000000, \"alarmId\": \"s1\", \"pictureList\": \"event-pictures:NVS0000000071/s1.jpg\"}").getAsJsonObject());
        String id = ((String) call("nv_sdk_event_collection_manager", "collectEvent", Map.of("request",
                "{\"eventType\": \"bird\", \"timestamp\": 1765800000000, \"payloadIds\": [\"s1\"], \"tags\": []}")).value).replaceAll("^\\{\"id\":(\\d+),.*", "$1");
        assertTrue(((String) call("nv_cloud_service", "getCollectionStorageSpace", null).value).contains("\"total\":0,\"used\":30,"));
        assertNull(call("nv_sdk_event_collection_manager", "deleteCollection", Map.of("collectionId", id)).errorCode);
        assertTrue(((String) call("nv_cloud_service", "getCollectionStorageSpace", null).value).contains("\"total\":0,\"used\":0,"));
    }

    @Test
    public void thePlayStoreSellsNothingToAnUnpaidAccount() {
        Map<String, String> google = Map.of("platform", "google");
        assertEquals(1, call("nv_payment_manager", "canMakePayment", google).value);
        assertEquals("{\"error\":null,\"products\":[]}", call("nv_payment_manager", "fetchProducts",
                Map.of("platform", "google", "request", "{\"productIds\": [\"cloud_30d\", \"cloud_365d\"]}")).value);
        assertEquals("{\"error\":\"Missing fetch products request data\",\"products\":[]}", call("nv_payment_manager", "fetchProducts", google).value);
        assertEquals("{\"status\":\"error\",\"errorMessage\":\"No product details for cloud_30d, fetch the products first\"}",
                call("nv_payment_manager", "purchaseProduct", Map.of("platform", "google", "request", "{\"productId\": \"cloud_30d\"}")).value);
        for (String query : List.of("getAllTransactions", "getCurrentTransactions", "getUnfinishedTransactions")) {
            assertEquals(query, "{\"items\":[]}", call("nv_payment_manager", query, google).value);
        }
    }

    @Test
    public void managingSubscriptionsOpensThePlayStorePage() {
        assertEquals(null, call("nv_payment_manager", "showManagerSubscriptions", Map.of("platform", "google")).value);
        FlutterSide.idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.netvue.smarthome", started.getDataString());
    }

    @Test
    public void theBluetoothAdapterStateIsAnsweredAndItsChangesStreamed() {
        assertEquals(false, call("nv_ble_bluetooth_manager", "isBluetoothEnable", null).value);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        assertEquals(true, call("nv_ble_bluetooth_manager", "isBluetoothEnable", null).value);
        call("nv_ble_bluetooth_manager_event", "listen", null);
        assertEquals(null, call("nv_ble_bluetooth_manager", "startListenBluetooth", null).value);
        activity.getApplicationContext().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        // The state is published from the bridge's own worker thread.
        List<Object> events = engine.getDartExecutor().takeMessages("nv_ble_bluetooth_manager_event");
        for (long deadline = System.currentTimeMillis() + 5000; events.isEmpty() && System.currentTimeMillis() < deadline; ) {
            FlutterSide.idle();
            events = engine.getDartExecutor().takeMessages("nv_ble_bluetooth_manager_event");
        }
        assertEquals(List.of(false), events);
        assertEquals(null, call("nv_ble_bluetooth_manager", "stopListenBluetooth", null).value);
    }

    @Test
    public void thePlayStoreIsSetUpSignedInAndHasNothingToRestore() {
        Map<String, String> google = Map.of("platform", "google");
        assertEquals(null, call("nv_payment_manager", "setup", google).errorCode);
        assertEquals(1, call("nv_payment_manager", "isSignedIn", google).value);
        // The Play store has no sign-in page of its own: nothing is started.
        assertEquals(null, call("nv_payment_manager", "showSignInPage", google).errorCode);
        FlutterSide.idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // Restoring reads the store's purchases: an unpaid account has none, and nothing failed.
        assertEquals(null, call("nv_payment_manager", "restorePurchases", Map.of("platform", "google", "appAccountToken", "e9")).value);
        assertEquals(0, call("nv_payment_manager", "isSignedIn", Map.of("platform", "apple")).value);
    }
}
