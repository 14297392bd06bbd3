package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import java.util.LinkedHashMap;

/**
 * The login a BLE device connection sends once connected ("req:login/v1"): the MTU it can take and the
 * signed-in user's name. CHOSEN: the body's keys (the code shows only the two values).
 */
public final class BleLoginRequest {
    public final int mtu;
    public final String userName;

    public BleLoginRequest(int mtu, String userName) {
        this.mtu = mtu;
        this.userName = userName;
    }

    public byte[] encode() {
        LinkedHashMap body = new LinkedHashMap();
        body.put("mtu", JsonElementKt.JsonPrimitive(this.mtu));
        body.put("user", JsonElementKt.JsonPrimitive(this.userName));
        return BleMessage.encode(RequestType.LOGIN.getCode(), new JsonObject(body).toString());
    }
}
