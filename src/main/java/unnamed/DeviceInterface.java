package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonObject;

/** A connection to a nearby device (BLE or LAN): its identity, its state, login and messaging. */
public interface DeviceInterface {
    String getIdentifier();

    String getSerialNumber();

    boolean isConnected();

    void connect();

    void requestLogin();

    void disconnect();

    void addListener(DeviceEventListener listener);

    List getSupportedFeatures();

    JsonObject getStatus();

    boolean sendMessage(String message);
}
