package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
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
    public void aCamerasShadowPropertiesAreReadWrittenAndFollowItsPushedShadow() throws Exception {
        CloudCamera.bind(cloud, "d6-shadow@example.com", "5f4dcc3b", "NV0000000662", "Porch");
        IotDataStandIn.report("NV0000000662", JsonParser.parseString(
                "{\"connected\": true, \"battery\": {\"capMax\": 100, \"capCur\": 87, \"charging\": false, \"lowpower\": false}}").getAsJsonObject());
        signIn("d6-shadow@example.com");
        call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true));
        assertEquals("{\"Online\":true,\"BatteryPercent\":87,\"BatteryCharging\":\"NotCharging\"}", call("nv_device_io", "readProperties",
                Map.of("serialNumber", "NV0000000662", "keys", List.of("Online", "BatteryPercent", "BatteryCharging"))).value.toString());

        // A written setting goes into the shadow's desired state.
        assertEquals(Boolean.TRUE, call("nv_device_io", "writeProperty", Map.of("serialNumber", "NV0000000662", "key", "SmartGuardOn", "value", "true")).value);
        JsonObject state = IotDataStandIn.shadow("NV0000000662").getAsJsonObject("state");
        for (int i = 0; i < 50 && !state.has("desired"); i++, Thread.sleep(100)) state = IotDataStandIn.shadow("NV0000000662").getAsJsonObject("state");
        assertEquals("{\"smartGuard\":true}", String.valueOf(state.get("desired")));

        // A shadow the IoT cloud pushes (IoTShadowUpdated) reaches the entries at once.
        DeviceInfo device = DeviceManager.devicesById.get("NV0000000662");
        long now = System.currentTimeMillis();
        DeviceEventBus.post(new DeviceLifecycleEvent(device, Snapshot.decode("{\"state\":{\"reported\":{\"connected\":false}}}"), now, now, "IoTShadowUpdated"));
        assertEquals(Boolean.FALSE, device.onlineEntry.cachedValue);
    }
}
