package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** nv_device_io's sendCommand for a fourth-generation camera, through its cloud command service (DeviceCloudClient, over IoT). */
@RunWith(AppTestRunner.class)
public class DeviceCommandJobsTest extends CloudJobsTest {
    @Test
    public void commandsOfAFourthGenerationCameraGoThroughItsCloudService() {
        org.json.JSONObject record = CloudCamera.bind(cloud, "d7cmd@example.com", "5f4dcc3b", "NVD7000000000001", "Porch");
        signIn("d7cmd@example.com");
        try {
            record.put("requiredFlag", true);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        assertEquals(1, call("nv_device_manager", "loadInitializeData", Map.of("nativeDeviceList", "[" + record + "]", "nativeDeviceListCreatedAt", 1765800000000L)).value);
        // A device command takes the device's token, which only the camera's own entries (not yet built) hold.
        assertEquals("Failed to Reboot for NVD7000000000001 without token!",
                call("nv_device_io", "sendCommand", Map.of("serialNumber", "NVD7000000000001", "command", "Reboot", "timeout", 1000)).errorMessage);
        // The play ticket takes the account's token: the request goes out over IoT, where no camera (no broker) answers.
        assertEquals("ReplyTimeoutException",
                call("nv_device_io", "sendCommand", Map.of("serialNumber", "NVD7000000000001", "command", "GetPlayTicket", "timeout", 1000)).errorCode);
        assertEquals("ssid should not be empty",
                call("nv_device_io", "sendCommand", Map.of("serialNumber", "NVD7000000000001", "command", "ChangeWiFi")).errorMessage);
    }
}
