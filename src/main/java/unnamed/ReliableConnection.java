package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.text.Charsets;
import kotlinx.serialization.json.JsonObject;

/**
 * A BLE device connection over the reliable chunk transport (a primary-service device, see
 * BleServiceTable): frames go without response to the device's FFF2 characteristic, its chunks
 * arrive through TransporterCallback (type 1) and ReliableDataSender puts them back together. It logs
 * in and keeps what the device reports as DeviceConnection does (the role the merged WrapperHolder
 * holds for it). state counts reconnect attempts (TransporterCallback).
 * CHOSEN: the status event's keys ssid, wifi and iot, as in DelegatingHandler.
 */
public final class ReliableConnection implements DeviceInterface, ChunkSender, ChunkListener {
    public final BleGattClient client;
    public final ReliableDataSender transporter = new ReliableDataSender();
    public final LinkedHashSet<DeviceEventListener> listeners = new LinkedHashSet<>();
    public String serialNumber;
    public String ssid;
    public WifiStatus wifiStatus = WifiStatus.Unknown;
    public IotStatus iotStatus = IotStatus.Unknown;
    public List supportedFeatures;
    public int state;

    public ReliableConnection(BleGattClient client) {
        this.client = client;
        this.transporter.transport = this;
        this.transporter.listener = this;
        client.listeners.add(new TransporterCallback(this, 1));
    }

    @Override
    public String getIdentifier() {
        return this.client.getAddress();
    }

    @Override
    public String getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public boolean isConnected() {
        return this.client.connected;
    }

    @Override
    public void connect() {
        if (!this.client.connected) {
            this.client.connect();
        }
    }

    @Override
    public void requestLogin() {
        if (!this.client.connected) {
            return;
        }
        UserInfoCache userInfo = ((UserInfoStore) AccountManager.getInstance().getStore()).currentAccount();
        String userName = userInfo != null && userInfo.userName != null ? userInfo.userName : "camhub";
        this.transporter.sendData(this.client.mtu, new BleLoginRequest(this.client.mtu, userName).encode());
    }

    @Override
    public void disconnect() {
        this.state = 3;
        if (this.client.connected) {
            this.client.disconnect();
        }
    }

    @Override
    public void addListener(DeviceEventListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public List getSupportedFeatures() {
        return this.supportedFeatures;
    }

    @Override
    public JsonObject getStatus() {
        AttributeMap map = new AttributeMap();
        AttributeMapWriter.putBoolean(map, "connected", this.client.connected);
        AttributeMapWriter.putString(map, "identifier", this.client.getAddress());
        AttributeMapWriter.putString(map, "serialNumber", this.serialNumber);
        AttributeMapWriter.putString(map, "ssid", this.ssid);
        AttributeMapWriter.putString(map, "wifiStatus", this.wifiStatus.getValue());
        AttributeMapWriter.putString(map, "iotStatus", this.iotStatus.getValue());
        if (this.supportedFeatures != null) {
            map.put(BleMessage.array(this.supportedFeatures), "supported");
        }
        return map.snapshot();
    }

    @Override
    public boolean sendMessage(String message) {
        if (!this.client.connected) {
            AppHelper.infoLazy(new SendFailMessage());
            return false;
        }
        AppHelper.infoLazy(new OneArgMessageSupplier(message, 2));
        this.transporter.sendData(this.client.mtu, message.getBytes(Charsets.UTF_8));
        return true;
    }

    @Override
    public boolean send(byte[] frame) {
        return BleUuids.write(this.client, frame, "0000fff2-0000-1000-8000-00805f9b34fb", "FFF2");
    }

    @Override
    public void onData(byte[] data) {
        onMessage(data);
    }

    @Override
    public void onMessage(byte[] data) {
        BleMessage message = BleMessage.parse(data);
        if (message == null) {
            return;
        }
        boolean changed = false;
        if ("ack".equals(message.type) && "login/v1".equals(message.method)) {
            this.serialNumber = message.text("deviceId");
            List supported = message.texts("supported");
            this.supportedFeatures = supported != null ? supported : new ArrayList();
            changed = true;
        } else if ("network_status/v1".equals(message.method)) {
            String ssid = message.text("ssid");
            if (ssid != null && !ssid.equals(this.ssid)) {
                this.ssid = ssid;
                changed = true;
            }
            WifiStatus wifiStatus = WifiStatus.of(message.text("wifi"));
            if (wifiStatus != null && wifiStatus != this.wifiStatus) {
                this.wifiStatus = wifiStatus;
                changed = true;
            }
            IotStatus iotStatus = IotStatus.of(message.text("iot"));
            if (iotStatus != null && iotStatus != this.iotStatus) {
                this.iotStatus = iotStatus;
                changed = true;
            }
        }
        if (changed) {
            for (DeviceEventListener listener : new ArrayList<>(this.listeners)) {
                listener.onChanged(this);
            }
        }
    }
}
