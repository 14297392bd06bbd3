package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A DeviceConnection's side of its sliding-window transporter (the role the merged MultiRoleDelegate
 * holds for it): frames are written without response to the device's FFF3 characteristic; each whole
 * message from the device is read as a BleMessage. A login acknowledgement (login/v1) gives the device's
 * serial number and the requests it supports; a network status event (network_status/v1) its Wi-Fi
 * network, Wi-Fi and IoT state. Listeners hear of each change.
 * CHOSEN: the status event's keys ssid, wifi and iot (the code shows only the three values).
 */
public final class DelegatingHandler implements ChunkSender {
    public final DeviceConnection connection;

    public DelegatingHandler(DeviceConnection connection) {
        this.connection = connection;
    }

    @Override
    public boolean send(byte[] frame) {
        return BleUuids.write(this.connection.session, frame, "0000fff3-0000-1000-8000-00805f9b34fb", "FFF3");
    }

    @Override
    public void onMessage(byte[] data) {
        DeviceConnection connection = this.connection;
        BleMessage message = BleMessage.parse(data);
        if (message == null) {
            return;
        }
        SdkLogger.log(2, "Received Message: " + message.type + ":" + message.method, "DelegatingHandler");
        boolean changed = false;
        if ("ack".equals(message.type) && "login/v1".equals(message.method)) {
            connection.serialNumber = message.text("deviceId");
            List supported = message.texts("supported");
            connection.supportedFeatures = supported != null ? supported : new ArrayList();
            SdkLogger.log(6, "login success: " + connection.serialNumber, null);
            changed = true;
        } else if ("network_status/v1".equals(message.method)) {
            String ssid = message.text("ssid");
            if (ssid != null && !ssid.equals(connection.ssid)) {
                connection.ssid = ssid;
                changed = true;
            }
            WifiStatus wifiStatus = WifiStatus.of(message.text("wifi"));
            if (wifiStatus != null && wifiStatus != connection.wifiStatus) {
                connection.wifiStatus = wifiStatus;
                changed = true;
            }
            IotStatus iotStatus = IotStatus.of(message.text("iot"));
            if (iotStatus != null && iotStatus != connection.iotStatus) {
                connection.iotStatus = iotStatus;
                changed = true;
            }
        }
        if (changed) {
            for (Object listener : new ArrayList<>(connection.listeners)) {
                ((DeviceEventListener) listener).onChanged(connection);
            }
        }
    }
}
