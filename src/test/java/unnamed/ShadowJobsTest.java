package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import unnamed.cloud.IotDataStandIn;

/** A bound camera's device shadow, read and written by the shadow's settings source through the IoT data stand-in. */
@RunWith(AppTestRunner.class)
public class ShadowJobsTest extends CloudJobsTest {
    @Test
    public void theShadowSourceReadsWhatTheCameraReportsAndWritesTheDesiredState() throws Exception {
        CloudCamera.bind(cloud, "d6-shadow@example.com", "5f4dcc3b", "NV0000000662", "Porch");
        IotDataStandIn.report("NV0000000662", JsonParser.parseString(
                "{\"connected\": true, \"battery\": {\"capMax\": 100, \"capCur\": 87, \"charging\": false, \"lowpower\": false}}").getAsJsonObject());
        signIn("d6-shadow@example.com");
        call("nv_device_manager", "getDeviceList", Map.of("forceRefresh", true));
        DeviceInfo device = DeviceManager.devicesById.get("NV0000000662");
        DeviceDataSource store = ShadowSettings.INSTANCE.store;

        TimedValue read = (TimedValue) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.getData(device, true, cont));
        Snapshot shadow = (Snapshot) read.value;
        assertEquals(Boolean.TRUE, shadow.pair.reported.connected);
        assertEquals(Integer.valueOf(87), shadow.pair.reported.battery.secondInt);

        // The camera's Online and BatteryPercent entries (as AddDeviceCoroutine makes them) read what the shadow holds.
        DeviceChannel channel = new DeviceChannel(device.id, device.generation, DeviceManager.devicesById);
        DeviceStatusValue online = new DeviceStatusValue(DevicePropertyKey.Online, channel, 5000L, device.id, 7);
        DeviceStatusValue battery = new DeviceStatusValue(DevicePropertyKey.BatteryPercent, channel, 5000L, device.id, 1);
        device.properties.add(online);
        device.properties.add(battery);
        assertEquals(Boolean.TRUE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> online.refresh(cont)));
        assertEquals(Integer.valueOf(87), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> battery.refresh(cont)));

        ErrorInfo desired = new ErrorInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        desired.smartGuard = true;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.submit(device, new Snapshot(new SnapshotPair(desired, null, null), null), cont));
        JsonObject document = IotDataStandIn.shadow("NV0000000662");
        assertEquals(true, document.getAsJsonObject("state").getAsJsonObject("desired").get("smartGuard").getAsBoolean());
        assertEquals(true, document.getAsJsonObject("state").getAsJsonObject("delta").get("smartGuard").getAsBoolean());
        assertTrue(document.toString(), document.getAsJsonObject("state").getAsJsonObject("reported").get("connected").getAsBoolean());
    }
}
