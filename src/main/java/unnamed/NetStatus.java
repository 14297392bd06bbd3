package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * The "netStatus" section of a device shadow (ErrorInfo.netStatus), kept as reported (see ShadowSection).
 * DeviceStatusValue reads the network state from it: the Ethernet and Wi-Fi addresses, the Wi-Fi network's
 * name, its signal strength (dBm, -100 standing for none) and its noise; each is null when the device did
 * not report it. CHOSEN: the JSON keys (ethIp, wifiIp, ssid, rssi, noise); the code does not show them.
 */
public final class NetStatus extends ShadowSection {
    public final String ethIp;
    public final String wifiIp;
    public final String wifiSsid;
    public final Integer wifiSignal;
    public final Integer wifiNoise;
    /** The ports MotionPropertyBinding reads (EthernetPort, WifiPort). CHOSEN: the keys "ethPort", "wifiPort". */
    public final IntValue ethernetPort;
    public final IntValue wifiPort;

    public NetStatus(JsonElement json) {
        super(json);
        this.ethIp = text(json, "ethIp");
        this.wifiIp = text(json, "wifiIp");
        this.wifiSsid = text(json, "ssid");
        this.wifiSignal = number(json, "rssi");
        this.wifiNoise = number(json, "noise");
        this.ethernetPort = intValue(json, "ethPort");
        this.wifiPort = intValue(json, "wifiPort");
    }
}
