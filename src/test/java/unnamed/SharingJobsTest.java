package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.embedding.engine.FlutterEngine;
import unnamed.cloud.CloudServiceStandIn;

/**
 * The jobs of device sharing, open-door schedules, the store's payments (Play billing answers unpaid), the
 * Bluetooth adapter state and the audio session, from the Flutter side of the started activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SharingJobsTest {
    private static final String PASSWORD = "5f4dcc3b";
    private static String cloud;
    private Activity activity;
    private FlutterEngine engine;

    @BeforeClass
    public static void startCloud() {
        cloud = CloudServiceStandIn.start();
    }


    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = ((MainActivity) activity).getFlutterEngine();
        String endpoints = "{\"localEndpoint\":\"" + cloud + "\",\"localEndpointV2\":\"" + cloud + "\",\"localApiEndpointV2\":\""
                + cloud + "\",\"centralEndpoint\":\"" + cloud + "\",\"centralEndpointV2\":\"" + cloud + "\"}";
        assertEquals(1, call("nv_version_info", "configureSDK", Map.of("configurations", endpoints)).value);
    }

    private FlutterSide.Reply call(String channel, String method, Object arguments) {
        return FlutterSide.call(engine, channel, method, arguments);
    }

    /** The user's camera binds itself to the account, then the user signs in. */
    private void signInWithCamera(String user, String serialNumber, String name) {
        CloudCamera.bind(cloud, user, PASSWORD, serialNumber, name);
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", user, "password", PASSWORD, "region", "us")).value);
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
}
