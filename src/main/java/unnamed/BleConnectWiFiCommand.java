package unnamed;

/** BLE command that hands a device the Wi-Fi network to join (request NETWORK_CONFIGURE) with its data. */
public final class BleConnectWiFiCommand extends BaseCommand {
    public final String serialNumber;
    public final BleConnectWiFiCommandData data;

    public BleConnectWiFiCommand(String serialNumber, BleConnectWiFiCommandData data) {
        this.serialNumber = serialNumber;
        this.data = data;
    }

    @Override
    public RequestType getMethod() {
        return RequestType.NETWORK_CONFIGURE;
    }

    @Override
    public String getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public String getBody() {
        return kotlinx.serialization.json.Json.Default.encodeToString(BleConnectWiFiCommandDataSerializer.instance, this.data);
    }
}
