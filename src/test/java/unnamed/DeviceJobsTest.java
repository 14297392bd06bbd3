package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The device jobs (nv_device_manager, nv_device_io, nv_location_manager, discovery, binding) against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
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

    private void signIn(String user) {
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", user, "password", "5f4dcc3b", "region", "us")).value);
    }

    @Test
    public void aDeviceTheAccountDoesNotHaveIsAnsweredNullAndReportedNotFound() {
        signIn("dev-lookup@example.com");
        assertEquals(null, call("nv_device_manager_event", "listen", null).value);
        assertEquals("null", call("nv_device_manager", "getDeviceBySerialNumber", Map.of("serialNumber", "NV0000000001")).value);
        assertEquals("null", call("nv_device_manager", "getDeviceInfoBySerialNumber", Map.of("serialNumber", "NV0000000001")).value);
        assertEquals("null", call("nv_device_manager", "getDeviceByDeviceId", Map.of("deviceId", 1, "forceRefresh", true)).value);
        FlutterSide.idle();
        List<Object> events = engine.getDartExecutor().takeMessages("nv_device_manager_event");
        assertTrue(events.toString(), events.toString().contains("{\"type\":\"DeviceNotFound\",\"serialNumber\":\"NV0000000001\""));
        assertEquals("serialNumber should not be empty", call("nv_device_manager", "getDeviceBySerialNumber", Map.of("serialNumber", "")).errorMessage);
        assertEquals(null, call("nv_device_manager", "getDeviceByDeviceId", Map.of()).value);
    }

    @Test
    public void theInitialDataTheFlutterSideKeptReloadsTheDeviceManager() {
        assertEquals(1, call("nv_device_manager", "loadInitializeData", Map.of("nativeDeviceList", "[]", "nativeDeviceListCreatedAt", 1765800000000L)).value);
        assertEquals(0, call("nv_device_manager", "loadInitializeData", null).value);
    }

    @Test
    public void aDeviceFromTheKeptListIsFoundByTheIoModuleWhichNamesWhatItLacks() {
        String record = "{\"deviceID\":7,\"serialNumber\":\"NV0000000007\",\"deviceName\":\"Porch\",\"ownerID\":1,\"ownerName\":\"o\",\"region\":\"us\","
                + "\"webEndpoint\":\"" + cloud + "\",\"doorBellBucket\":\"\",\"motionBucket\":\"\",\"motionThumbnailBucket\":\"\",\"iotEndpoint\":\"\",\"iotRegion\":\"us\",\"groupId\":0}";
        assertEquals(1, call("nv_device_manager", "loadInitializeData", Map.of("nativeDeviceList", "[" + record + "]", "nativeDeviceListCreatedAt", 1765800000000L)).value);
        assertEquals("Unknown property key: x", call("nv_device_io", "readProperty", Map.of("serialNumber", "NV0000000007", "key", "x")).errorMessage);
        String noEntry = call("nv_device_io", "readProperty", Map.of("serialNumber", "NV0000000007", "key", "Name")).errorMessage;
        assertTrue(noEntry, noEntry.endsWith("has no property Name"));
        String noCommand = call("nv_device_io", "sendCommand", Map.of("serialNumber", "NV0000000007", "command", "ChangeWiFi")).errorMessage;
        assertTrue(noCommand, noCommand.contains("to ChangeWiFi!"));
    }

    @Test
    public void unbindingNeedsADeviceOfTheAccount() {
        signIn("dev-unbind@example.com");
        assertEquals("{\"code\":-2,\"message\":\"Device NV0000000001 not found in [memory]\"}",
                call("nv_device_manager", "unbindDevice", Map.of("serialNumber", "NV0000000001")).value);
        assertEquals("{\"code\":1,\"message\":\"serialNumber is null or empty!\"}", call("nv_device_manager", "unbindDevice", Map.of("serialNumber", "")).value);
    }

    @Test
    public void devicePropertiesNeedADeviceOfTheAccount() {
        signIn("dev-io@example.com");
        assertEquals("[NV0000000001] device not found", call("nv_device_io", "readProperty", Map.of("serialNumber", "NV0000000001", "key", "x")).errorMessage);
        assertEquals("serialNumber should not be empty", call("nv_device_io", "readProperties", Map.of("serialNumber", "", "keys", List.of("x"))).errorMessage);
    }

    @Test
    public void aLanSearchWithNoDeviceOnTheLanFindsNone() {
        assertEquals("[]", String.valueOf(call("nv_device_discovery_manager", "getAllLanDevices", null).value));
        assertEquals(-2, call("nv_device_discovery_manager", "searchLANDevice", Map.of("serialNumber", "NV0000000001", "timeoutInS", 1)).value);
        assertEquals(-1, call("nv_device_discovery_manager", "searchLANDevice", Map.of("serialNumber", "", "timeoutInS", 1)).value);
    }

    @Test
    public void bindingTasksAreStoppedAndAStepNeedsItsRequestId() {
        signIn("dev-bind@example.com");
        String key = (String) call("nv_device_binding_manager", "getNetvuePairKey", Map.of("serialNumber", "NV0000000001", "timeoutInS", 3)).value;
        assertTrue(key, key.startsWith("{\"key\":\"") && key.contains("\"expirationInMillis\":"));
        assertEquals(null, call("nv_device_binding_manager", "getNetvuePairKey", Map.of("timeoutInS", 3)).value);
        assertEquals("request id should not be empty", call("nv_device_binding_manager", "getBindingStep", Map.of("serialNumber", "NV0000000001", "requestId", "")).errorMessage);
        assertEquals(null, call("nv_device_binding_manager", "stopBinding", Map.of("serialNumber", "")).value);
        assertEquals(null, call("nv_device_binding_manager", "stopAllBindingTasks", null).value);
    }
}
