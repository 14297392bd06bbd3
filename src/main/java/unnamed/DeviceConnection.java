/*
 * Wraps a BleGattClient session as a DeviceInterface. Login requests and text messages are encoded
 * to bytes and handed to a SlidingWindowDataTransporter together with the session's current mtu.
 * The constructor adds a TransporterCallback to the session's listeners and installs a
 * DelegatingHandler as the transporter's sender, and both are built around this connection.
 * Connection state is read from the session on each call. Serial number, ssid, statuses and
 * features are plain fields that getStatus reports as JSON.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlin.collections.CollectionsKt;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.text.Charsets;

/* Device connection that logs in and sends messages over a BleGattClient session. */
public final class DeviceConnection implements DeviceInterface {
    public final BleGattClient session;
    public final SlidingWindowDataTransporter transporter;
    public String serialNumber;
    public String ssid;
    public WifiStatus wifiStatus;
    public IotStatus iotStatus;
    public List supportedFeatures;
    public final List pending;
    public final LinkedHashSet<Object> listeners;
    public int state;

    /*
     * Creates a new DeviceConnection.
     *
     * @param session The GATT client for this connection
     */
    public DeviceConnection(BleGattClient session) {
        this.session = session;
        // The transporter is sized from BleSharedState.maxBatchSize and the mtu the session has at
        // construction; each later send passes the mtu again.
        this.transporter =
                new SlidingWindowDataTransporter(
                        5, BleSharedState.maxBatchSize, session.mtu);

        // Both statuses start as Unknown, so getStatus can call getValue on them before any
        // update.
        this.wifiStatus = WifiStatus.Unknown;
        this.iotStatus = IotStatus.Unknown;
        this.pending = CollectionsKt.emptyList();

        TransporterCallback onDataReceived = new TransporterCallback(this, 0);
        DelegatingHandler onLoginFailed = new DelegatingHandler(this);

        // Listeners are kept in insertion order, and adding the same listener twice leaves one
        // entry.
        this.listeners = new LinkedHashSet<>();

        session.listeners.add(onDataReceived);
        this.transporter.sender = onLoginFailed;
    }

    @Override
    public final String getIdentifier() {
        return this.session.getAddress();
    }

    @Override
    public final String getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public final boolean isConnected() {
        return this.session.connected;
    }

    @Override
    public final void connect() {
        BleGattClient session = this.session;
        if (!session.connected) session.connect();
    }

    @Override
    public final void requestLogin() {
        BleGattClient session = this.session;
        // Login is skipped silently when the session is not connected; nothing is queued for
        // later.
        if (!session.connected) return;

        LogUtils.logWithTag(DeviceConnection.class, AppHelper.defaultLevel, "try login", 2);

        int mtu = session.mtu;
        UserInfoCache userInfo =
                ((UserInfoStore) AccountManager.getInstance().getStore()).currentAccount();
        String userName =
                userInfo != null ? userInfo.userName : null;
        // With no current account or a null user name, login falls back to the fixed name camhub.
        if (userName == null) {
            userName = "camhub";
        }

        // The request is built with the mtu read above and sent with the mtu read again from the
        // session.
        byte[] requestData = new BleLoginRequest(mtu, userName).encode();
        this.transporter.send(session.mtu, requestData);
    }

    @Override
    public final void disconnect() {
        // State becomes 3 even when the session was already disconnected, and it is set before any
        // disconnect call.
        this.state = 3;
        BleGattClient session = this.session;
        if (session.connected) session.disconnect();
    }

    @Override
    public final void addListener(DeviceEventListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final List getSupportedFeatures() {
        return this.supportedFeatures;
    }

    @Override
    public final JsonObject getStatus() {
        AttributeMap map = new AttributeMap();
        BleGattClient session = this.session;
        AttributeMapWriter.putBoolean(map, "connected", session.connected);
        AttributeMapWriter.putString(map, "identifier", session.getAddress());
        AttributeMapWriter.putString(map, "serialNumber", this.serialNumber);
        AttributeMapWriter.putString(map, "ssid", this.ssid);
        AttributeMapWriter.putString(map, "wifiStatus", this.wifiStatus.getValue());
        AttributeMapWriter.putString(map, "iotStatus", this.iotStatus.getValue());
        // The supported key is written only when the feature list exists and BleMessage.array
        // returns a non-null element.
        List features = this.supportedFeatures;
        if (features != null) {
            JsonElement feature = BleMessage.array(features);
            if (feature != null) {
                map.put(feature, "supported");
            }
        }
        return map.snapshot();
    }

    /* Sends a message to the device if connected. */
    @Override
    public final boolean sendMessage(String message) {
        // getClass throws NullPointerException on a null message before the connection check.
        message.getClass();

        BleGattClient session = this.session;
        // When the session is disconnected, the method logs and returns false. Otherwise it passes
        // the UTF-8 bytes to the transporter with the current mtu and returns true.
        if (!session.connected) {
            AppHelper.infoLazy(new SendFailMessage());
            return false;
        } else {
            AppHelper.infoLazy(new OneArgMessageSupplier(message, 2));
            byte[] data = message.getBytes(Charsets.UTF_8);
            this.transporter.send(session.mtu, data);
            return true;
        }
    }
}
