package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.ble.BleConnectWiFiCommandData; BleConnectWiFiCommandDataSerializer reads and writes it. */
public final class BleConnectWiFiCommandData {
    public static final Companion Companion = new Companion();

    public final String ssid;
    public final String psk;
    public final String language;
    public final String bindKey;
    public final String regionId;

    public BleConnectWiFiCommandData(String ssid, String psk, String language, String bindKey, String regionId) {
        this.ssid = ssid;
        this.psk = psk;
        this.language = language;
        this.bindKey = bindKey;
        this.regionId = regionId;
    }

    /** Used by BleConnectWiFiCommandDataSerializer: bit i of seen is set when element i was read; a missing optional element keeps its default. */
    public BleConnectWiFiCommandData(int seen, String ssid, String psk, String language, String bindKey, String regionId) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BleConnectWiFiCommandDataSerializer.instance.getDescriptor());
        }
        this.ssid = ssid;
        this.psk = psk;
        this.language = (seen & 4) != 0 ? language : null;
        this.bindKey = (seen & 8) != 0 ? bindKey : null;
        this.regionId = (seen & 16) != 0 ? regionId : null;
    }

    public static KSerializer serializer() {
        return BleConnectWiFiCommandDataSerializer.instance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BleConnectWiFiCommandData)) return false;
        BleConnectWiFiCommandData that = (BleConnectWiFiCommandData) other;
        return Objects.equals(this.ssid, that.ssid) && Objects.equals(this.psk, that.psk) && Objects.equals(this.language, that.language) && Objects.equals(this.bindKey, that.bindKey) && Objects.equals(this.regionId, that.regionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ssid, psk, language, bindKey, regionId);
    }

    @Override
    public String toString() {
        return "BleConnectWiFiCommandData(ssid=" + ssid + ", psk=" + psk + ", language=" + language + ", bindKey=" + bindKey + ", regionId=" + regionId + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return BleConnectWiFiCommandData.serializer();
        }
    }
}
