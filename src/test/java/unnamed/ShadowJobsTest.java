package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import unnamed.cloud.IotDataStandIn;

/** A bound camera's properties that its device shadow holds, read and written through nv_device_io (the IoT data stand-in keeps the shadow). */
@RunWith(AppTestRunner.class)
public class ShadowJobsTest extends CloudJobsTest {
    @Test
    public void aCamerasShadowPropertiesAreReadAndFollowItsPushedShadow() throws Exception {
        CloudCamera.bind(cloud, "d6-shadow@example.com", "5f4dcc3b", "NV0000000662", "Porch");
        IotDataStandIn.report("NV0000000662", JsonParser.parseString(
                "{\"connected\": true, \"battery\": {\"capMax\": 100, \"capCur\": 87, \"charging\": false, \"lowpower\": false}}").getAsJsonObject());
        signIn("d6-shadow@example.com");
        call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true));
        assertEquals("{\"Online\":true,\"BatteryPercent\":87,\"BatteryCharging\":\"NotCharging\"}", call("nv_device_io", "readProperties",
                Map.of("serialNumber", "NV0000000662", "keys", List.of("Online", "BatteryPercent", "BatteryCharging"))).value.toString());

        // A shadow the IoT cloud pushes (IoTShadowUpdated) reaches the entries at once.
        DeviceInfo device = DeviceManager.devicesById.get("NV0000000662");
        long now = System.currentTimeMillis();
        DeviceEventBus.post(new DeviceLifecycleEvent(device, Snapshot.decode("{\"state\":{\"reported\":{\"connected\":false}}}"), now, now, "IoTShadowUpdated"));
        assertEquals(Boolean.FALSE, device.onlineEntry.cachedValue);
    }
}
