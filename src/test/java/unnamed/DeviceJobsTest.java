package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The device jobs (nv_device_manager, nv_device_io, nv_location_manager, discovery, binding) against the cloud stand-in. */
@RunWith(AppTestRunner.class)
public class DeviceJobsTest extends CloudJobsTest {
    @Test
    public void aDeviceTheAccountDoesNotHaveIsAnsweredEmptyOrNullAndReportedNotFound() {
        signIn("dev-lookup@example.com");
        assertEquals(null, call("nv_device_manager_event", "listen", null).value);
        assertEquals("{}", call("nv_device_manager", "getDeviceBySerialNumber", Map.of("serialNumber", "NV0000000001")).value);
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
        signIn("dev-kept@example.com");
        String record = "{\"deviceID\":7,\"serialNumber\":\"NV0000000007\",\"deviceName\":\"Porch\",\"ownerID\":1,\"ownerName\":\"o\",\"region\":\"us\","
                + "\"webEndpoint\":\"" + cloud + "\",\"doorBellBucket\":\"\",\"motionBucket\":\"\",\"motionThumbnailBucket\":\"\",\"iotEndpoint\":\"\",\"iotRegion\":\"us\",\"groupId\":0}";
        assertEquals(1, call("nv_device_manager", "loadInitializeData", Map.of("nativeDeviceList", "[" + record + "]", "nativeDeviceListCreatedAt", 1765800000000L)).value);
        assertEquals("Unknown property key: x", call("nv_device_io", "readProperty", Map.of("serialNumber", "NV0000000007", "key", "x")).errorMessage);
        assertEquals("{\"Online\":null}", call("nv_device_io", "readProperty", Map.of("serialNumber", "NV0000000007", "key", "Online")).value);
        assertEquals("ssid should not be empty", call("nv_device_io", "sendCommand", Map.of("serialNumber", "NV0000000007", "command", "ChangeWiFi")).errorMessage);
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
    @Test
    public void aBoundCameraIsListedAndLookedUpByItsSerialNumberAndId() throws Exception {
        CloudCamera.bind(cloud, "dev-bound@example.com", "5f4dcc3b", "521455103FA00011", "Garden");
        signIn("dev-bound@example.com");
        org.json.JSONArray list = new org.json.JSONArray((String) call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true)).value);
        assertEquals(1, list.length());
        assertEquals("521455103FA00011", list.getJSONObject(0).getString("serialNumber"));
        assertEquals("Garden", list.getJSONObject(0).getString("deviceName"));
        String detail = "{\"modelName\":{\"name\":\"AcmecamOrbCam\",\"displayName\":\"Orb Cam\"},\"manufactureInfo\":{\"factoryId\":\"FA\",\"dateOfManufacture\":1741363200000},"
                + "\"category\":\"GenericCamera\",\"isBirdfyDevice\":false,\"isA4xDevice\":false,\"lensParams\":{}}";
        assertEquals(detail, call("nv_device_manager", "getDeviceBySerialNumber", Map.of("serialNumber", "521455103FA00011")).value);
        assertEquals(detail, call("nv_device_manager", "getDeviceInfoBySerialNumber", Map.of("serialNumber", "521455103FA00011")).value);
        int id = list.getJSONObject(0).getInt("deviceID");
        assertEquals(detail, call("nv_device_manager", "getDeviceByDeviceId", Map.of("deviceId", id, "forceRefresh", false)).value);
        assertEquals("{\"serialNumber\":\"521455103FA00011\",\"deviceName\":\"Garden\"}",
                call("nv_device_manager", "getDeviceBasicInfo", Map.of("serialNumber", "521455103FA00011", "forceRefresh", true)).value);
        assertEquals(null, call("nv_device_manager", "getDeviceBasicInfo", Map.of("serialNumber", "")).value);
    }

    @Test
    public void camerasKeepTheKindTheyRegisteredWith() throws Exception {
        CloudCamera.bind(cloud, "dev-kinds@example.com", "5f4dcc3b", "NV0000000141", "Hall", new org.json.JSONObject().put("productCode", "V3P1"));
        CloudCamera.bind(cloud, "dev-kinds@example.com", "5f4dcc3b", "NV0000000142", "Porch", new org.json.JSONObject().put("requiredFlag", true).put("optionalValue", "30011"));
        CloudCamera.bind(cloud, "dev-kinds@example.com", "5f4dcc3b", "AIC000000000143", "Yard", new org.json.JSONObject().put("optionalFlag", true));
        signIn("dev-kinds@example.com");
        org.json.JSONArray list = new org.json.JSONArray((String) call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true)).value);
        assertEquals("V3P1 false null", list.getJSONObject(0).getString("productCode") + " " + list.getJSONObject(0).getBoolean("requiredFlag") + " " + list.getJSONObject(0).opt("optionalFlag"));
        assertEquals("true 30011", list.getJSONObject(1).getBoolean("requiredFlag") + " " + list.getJSONObject(1).getString("optionalValue"));
        assertTrue(list.getJSONObject(2).getBoolean("optionalFlag"));
        // A lookup after the list keeps the A4x camera's kind.
        assertTrue(((String) call("nv_device_manager", "getDeviceInfoBySerialNumber", Map.of("serialNumber", "AIC000000000143")).value).contains("\"isA4xDevice\":true"));
        assertTrue(((String) call("nv_device_manager", "getDeviceInfoBySerialNumber", Map.of("serialNumber", "NV0000000142")).value).contains("\"isA4xDevice\":false"));
    }

    @Test
    public void anA4xCamerasShareIsWithdrawnAndTheCameraUnbound() throws Exception {
        int guest = CloudCamera.bind(cloud, "dev-a4xguest@example.com", "5f4dcc3b", "NV0000000151", "Den").getInt("ownerID");
        CloudCamera.bind(cloud, "dev-a4x@example.com", "5f4dcc3b", "AIC000000000152", "Yard", new org.json.JSONObject().put("optionalFlag", true));
        CloudCamera.share(cloud, "dev-a4x@example.com", "5f4dcc3b", "AIC000000000152", "dev-a4xguest@example.com");
        signIn("dev-a4x@example.com");
        call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true));
        Map<String, Object> sn = Map.of("serialNumber", "AIC000000000152");
        String shares = (String) call("nv_device_sharing", "listRelationships", sn).value;
        assertTrue(shares, shares.contains("\"timestampMillis\":" + guest + ",\"token\":\"dev-a4xguest@example.com\""));
        // At the debug level the withdrawal's log line is built from its relationship entry.
        assertEquals(0, call("nv_sdk_log", "enableConsoleLog", Map.of("logLevel", 1, "mode", 0)).value);
        call("nv_device_sharing", "deleteRelationship", Map.of("serialNumber", "AIC000000000152", "relationship",
                "{\"timestampMillis\":" + guest + ",\"token\":\"dev-a4xguest@example.com\",\"enabled\":true,\"detail\":{}}"));
        assertTrue(((String) call("nv_device_sharing", "listRelationships", sn).value).contains("\"relationships\":[]"));
        assertEquals("{\"code\":0,\"message\":\"\"}", call("nv_device_manager", "unbindDevice", sn).value);
        assertEquals("[]", call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true)).value);
    }

    @Test
    public void theAccountAnA4xCameraIsSharedWithUnbindsItAfterItsOwner() throws Exception {
        CloudCamera.bind(cloud, "dev-a4xkeeper@example.com", "5f4dcc3b", "NV0000000161", "Den");
        CloudCamera.bind(cloud, "dev-a4xlender@example.com", "5f4dcc3b", "AIC000000000162", "Yard", new org.json.JSONObject().put("optionalFlag", true));
        CloudCamera.share(cloud, "dev-a4xlender@example.com", "5f4dcc3b", "AIC000000000162", "dev-a4xkeeper@example.com");
        signIn("dev-a4xlender@example.com");
        call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true));
        call("nv_user_manager", "userLogout", null);
        signIn("dev-a4xkeeper@example.com");
        call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true));
        // The record now names another owner than the one signed in: the camera is given back (undoshareself).
        assertEquals("{\"code\":0,\"message\":\"\"}", call("nv_device_manager", "unbindDevice", Map.of("serialNumber", "AIC000000000162")).value);
        assertFalse(((String) call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true)).value).contains("AIC000000000162"));
        // Signing out drops the A4x credentials kept for this account (as in the app), before another test signs in.
        call("nv_user_manager", "userLogout", null);
    }

    @Test
    public void anUnboundCameraLeavesTheAccountsList() {
        CloudCamera.bind(cloud, "dev-unbound@example.com", "5f4dcc3b", "NV0000000021", "Porch");
        signIn("dev-unbound@example.com");
        assertTrue(((String) call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true)).value).contains("\"serialNumber\":\"NV0000000021\""));
        assertEquals("{\"code\":0,\"message\":\"\"}", call("nv_device_manager", "unbindDevice", Map.of("serialNumber", "NV0000000021")).value);
        assertEquals("[]", call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true)).value);
    }

    @Test
    public void aBoundCamerasPlaceIsSetAndRead() {
        CloudCamera.bind(cloud, "dev-place@example.com", "5f4dcc3b", "NV0000000031", "Porch");
        signIn("dev-place@example.com");
        assertEquals("{}", call("nv_location_manager", "getDeviceLotion", Map.of("serialNumber", "NV0000000031", "lowestLevel", 2)).value);
        String raw = "{\"Geometry\":{\"Point\":[-70.25,43.66]},\"Label\":\"Portland, ME\"}";
        call("nv_location_manager", "updateDeviceLotion", Map.of("serialNumber", "NV0000000031", "awsPlaceId", "p-portland", "awsPlaceRawJson", raw, "label", "Portland, ME"));
        assertEquals("{\"locationAreaId\":\"p-portland\",\"label\":\"Portland, ME\"}",
                call("nv_location_manager", "getDeviceLotion", Map.of("serialNumber", "NV0000000031", "lowestLevel", 2)).value);
        assertEquals(null, call("nv_location_manager", "getDeviceLotion", Map.of("serialNumber", "NV0000000031")).value);
        String place = "{\"placeId\":\"p-portland\",\"text\":\"Portland, ME\",\"placeRawJson\":" + org.json.JSONObject.quote(raw) + "}";
        assertEquals("{\"items\":[" + place + "]}", call("nv_location_manager", "searchLocationByCity", Map.of("cityName", "Portland")).value);
        assertEquals(place, call("nv_location_manager", "searchLocationByGeometry", Map.of("longitude", -70.25, "latitude", 43.66)).value);
        assertEquals(null, call("nv_location_manager", "searchLocationByCity", Map.of()).value);
    }

    @Test
    public void theProductsResourceGivesADevicesModelAndLens() {
        signIn("dev-products@example.com");
        String products = "{\"cameras\":[{\"model\":\"AcmecamVigil\",\"codes\":[\"V100\"],\"lensParams\":{\"fov\":130}}]}";
        assertEquals(true, call("nv_device_manager", "syncProductsResource", Map.of("products", products)).value);
        assertEquals(false, call("nv_device_manager", "syncProductsResource", Map.of("products", "{}")).value);
        assertEquals(null, call("nv_device_manager", "syncProductsResource", Map.of()).value);
        String record = "{\"deviceID\":41,\"serialNumber\":\"NV0000000041\",\"ownerID\":1,\"ownerName\":\"o\",\"region\":\"us\",\"webEndpoint\":\"" + cloud
                + "\",\"doorBellBucket\":\"\",\"motionBucket\":\"\",\"motionThumbnailBucket\":\"\",\"iotEndpoint\":\"\",\"iotRegion\":\"us\",\"groupId\":0,\"productCode\":\"V100\"}";
        assertEquals(1, call("nv_device_manager", "loadInitializeData", Map.of("nativeDeviceList", "[" + record + "]", "nativeDeviceListCreatedAt", 1765800000000L)).value);
        String detail = (String) call("nv_device_manager", "getDeviceBySerialNumber", Map.of("serialNumber", "NV0000000041")).value;
        assertTrue(detail, detail.startsWith("{\"modelName\":{\"name\":\"AcmecamVigil\"") && detail.endsWith("\"lensParams\":{\"fov\":130}}"));
    }
    @Test
    public void whatANewListAddsAndDropsReachesTheEventChannel() {
        CloudCamera.bind(cloud, "dev-events@example.com", "5f4dcc3b", "NV0000000051", "Porch");
        assertEquals(null, call("nv_device_manager_event", "listen", null).value);
        String kept = "{\"deviceID\":59,\"serialNumber\":\"NV0000000059\",\"ownerID\":1,\"ownerName\":\"o\",\"region\":\"us\",\"webEndpoint\":\"" + cloud
                + "\",\"doorBellBucket\":\"\",\"motionBucket\":\"\",\"motionThumbnailBucket\":\"\",\"iotEndpoint\":\"\",\"iotRegion\":\"us\",\"groupId\":0}";
        signIn("dev-events@example.com");
        assertEquals(1, call("nv_device_manager", "loadInitializeData", Map.of("nativeDeviceList", "[" + kept + "]", "nativeDeviceListCreatedAt", 1765800000000L)).value);
        call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true));
        // The list's events reach the channel from the device manager's own coroutines, after the reply.
        String events = eventsUntil("nv_device_manager_event", "{\"type\":\"DeviceHasBeenRemoved\",\"serialNumber\":\"NV0000000059\"");
        assertTrue(events, events.contains("{\"type\":\"DeviceHasBeenAdded\",\"serialNumber\":\"NV0000000051\""));
        assertTrue(events, events.contains("{\"type\":\"DeviceHasBeenRemoved\",\"serialNumber\":\"NV0000000059\""));
    }

    @Test
    public void aBoundCamerasNameAndTimeZoneAreReadAndWrittenThroughTheCloud() {
        CloudCamera.bind(cloud, "dev-props@example.com", "5f4dcc3b", "NV0000000061", "Porch");
        signIn("dev-props@example.com");
        assertEquals(null, call("nv_device_io_event", "listen", null).value);
        assertEquals("{\"DisplaySerialNumber\":\"NV0000000061\",\"Name\":\"Porch\",\"Timezone\":null}",
                call("nv_device_io", "readProperties", Map.of("serialNumber", "NV0000000061", "keys", List.of("DisplaySerialNumber", "Name", "Timezone"))).value);
        assertEquals(true, call("nv_device_io", "writeProperty", Map.of("serialNumber", "NV0000000061", "key", "Name", "value", "\"Front door\"")).value);
        assertEquals(true, call("nv_device_io", "writeProperty", Map.of("serialNumber", "NV0000000061", "key", "Timezone", "value", "\"Europe/Berlin\"")).value);
        assertEquals(true, call("nv_device_io", "writeProperty", Map.of("serialNumber", "NV0000000061", "key", "Name", "value", "\"\"")).value);
        FlutterSide.idle();
        String events = engine.getDartExecutor().takeMessages("nv_device_io_event").toString();
        assertTrue(events, events.contains("{\"type\":\"DevicePropertyValueChanged\",\"serialNumber\":\"NV0000000061\",\"data\":{\"Name\":\"Front door\"}}"));
        String list = (String) call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true)).value;
        assertTrue(list, list.contains("\"deviceName\":\"Front door\"") && list.contains("\"timezone\":\"Europe/Berlin\""));
        assertEquals("{\"Name\":\"Front door\"}", call("nv_device_io", "readProperty", Map.of("serialNumber", "NV0000000061", "key", "Name")).value);
    }

    @Test
    public void aCamerasExpressInstructionIsTheOperatorsLatest() {
        CloudCamera.bind(cloud, "dev-express@example.com", "5f4dcc3b", "NV0000000062", null);
        unnamed.cloud.CloudServiceStandIn.operator("instruction", com.google.gson.JsonParser.parseString(
                "{\"serialNumber\": \"NV0000000062\", \"instruction\": {\"title\": \"Mount it\", \"steps\": [1, 2]}}").getAsJsonObject());
        signIn("dev-express@example.com");
        assertEquals("{\"ExpressInstruction\":{\"title\":\"Mount it\",\"steps\":[1,2]}}",
                call("nv_device_io", "readProperty", Map.of("serialNumber", "NV0000000062", "key", "ExpressInstruction")).value);
    }
}
