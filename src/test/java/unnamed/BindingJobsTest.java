package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Binding a camera (nv_device_binding_manager) from the Flutter side of the started activity: the app starts the
 * binding, the camera registers at the cloud stand-in with what the app handed it, and the binding step reaches
 * COMPLETE.
 */
@RunWith(AppTestRunner.class)
public class BindingJobsTest extends CloudJobsTest {
    private static final String PASSWORD = "5f4dcc3b";

    @Override
    protected void signIn(String user) {
        // The user a test before left signed in signs out first (as in the app): that drops the A4x credentials kept for that user.
        call("nv_user_manager", "userLogout", null);
        FlutterSide.idle();
        CloudCamera.bind(cloud, user, PASSWORD, "0000" + Math.abs(user.hashCode()) + "X", null);
        super.signIn(user);
    }

    /** Asks for the binding's step until it is COMPLETE (or 10 s have passed); answers the last step. */
    private JSONObject stepUntilComplete(String requestId, String serialNumber) throws Exception {
        JSONObject step = null;
        for (long deadline = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < deadline; Thread.sleep(500)) {
            step = new JSONObject((String) call("nv_device_binding_manager", "getBindingStep",
                    Map.of("requestId", requestId, "serialNumber", serialNumber)).value);
            if (step.getString("state").equals("COMPLETE")) break;
        }
        return step;
    }

    @Test
    public void aCameraGivenThePairKeyCompletesTheBinding() throws Exception {
        signIn("bind-pair@example.com");
        String sn = "447H00000000B001";
        JSONObject started = new JSONObject((String) call("nv_device_binding_manager", "startBinding", Map.of("serialNumber", sn,
                "ssid", "Home", "password", "wifipass", "language", "en", "timezone", "Europe/Berlin", "timeoutInS", 20, "allowMethodLan", false)).value);
        assertEquals("$Nv_" + sn, started.getString("key"));
        String[] payload = started.getString("extra").split("\n");
        assertEquals("Home", payload[0]);
        assertEquals("SEARCHING_DEVICE", new JSONObject((String) call("nv_device_binding_manager", "getBindingStep",
                Map.of("requestId", "$Nv_" + sn, "serialNumber", sn)).value).getString("state"));
        CloudCamera.register(cloud, sn, "pairKey", payload[3]);
        JSONObject step = stepUntilComplete("$Nv_" + sn, sn);
        assertEquals("COMPLETE", step.getString("state"));
        assertEquals(sn, step.getString("serialNumber"));
        assertNull(call("nv_device_binding_manager", "startBinding", Map.of("serialNumber", "NV01", "ssid", "Home", "password", "x",
                "language", "en", "timezone", "Europe/Berlin")).value);
    }

    @Test
    public void aBindingWithThePairKeyFetchedFirstCompletes() throws Exception {
        signIn("bind-key@example.com");
        String sn = "447H00000000D001";
        String key = (String) call("nv_device_binding_manager", "getNetvuePairKey", Map.of("serialNumber", sn, "timeoutInS", 3)).value;
        JSONObject started = new JSONObject((String) call("nv_device_binding_manager", "startBinding", Map.of("serialNumber", sn,
                "timezone", "Europe/Berlin", "pairKey", key, "allowMethodLan", false)).value);
        assertEquals("$Nv_" + sn, started.getString("key"));
        CloudCamera.register(cloud, sn, "pairKey", new JSONObject(key).getString("key"));
        assertEquals("COMPLETE", stepUntilComplete("$Nv_" + sn, sn).getString("state"));
        assertNull(call("nv_device_binding_manager", "startBinding", Map.of("serialNumber", "NV02", "timezone", "Europe/Berlin", "pairKey", key)).value);
    }

    @Test
    public void aStoppedBindingDoesNotCompleteWhenTheCameraRegisters() throws Exception {
        signIn("bind-stop@example.com");
        String sn = "447H00000000C001";
        JSONObject started = new JSONObject((String) call("nv_device_binding_manager", "startBinding", Map.of("serialNumber", sn,
                "ssid", "Home", "password", "wifipass", "language", "en", "timezone", "Europe/Berlin", "allowMethodLan", false)).value);
        assertNull(call("nv_device_binding_manager", "stopBinding", Map.of("serialNumber", sn)).value);
        CloudCamera.register(cloud, sn, "pairKey", started.getString("extra").split("\n")[3]);
        Thread.sleep(2000);
        assertEquals("SEARCHING_DEVICE", new JSONObject((String) call("nv_device_binding_manager", "getBindingStep",
                Map.of("requestId", "$Nv_" + sn, "serialNumber", sn)).value).getString("state"));
    }

    @Test
    public void aCameraThatScansTheQrCodeCompletesTheBindingByCode() throws Exception {
        signIn("bind-code@example.com");
        JSONObject started = new JSONObject((String) call("nv_device_binding_manager", "startBinding", Map.of("serialNumber", "AIC111111111111",
                "ssid", "Home", "password", "wifipass", "language", "en", "timezone", "Europe/Berlin")).value);
        JSONObject scanned = new JSONObject(CloudCamera.scan(started.getString("secondary")));
        assertEquals("Home", scanned.getString("networkName"));
        CloudCamera.register(cloud, "A4X0000000000001", "bindCode", scanned.getString("bindCode"));
        JSONObject step = stepUntilComplete(started.getString("key"), "AIC111111111111");
        assertEquals("COMPLETE", step.getString("state"));
        assertEquals("A4X0000000000001", step.getString("serialNumber"));
    }
}
