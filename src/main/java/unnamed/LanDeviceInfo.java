package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.device.discover.LanDeviceInfo; LanDeviceInfoSerializer reads and writes it. */
public final class LanDeviceInfo {
    public static final Companion Companion = new Companion();

    public final String serialNumber;
    public final String firmwareVer;
    public final String extra2;
    public final int extra3;
    public final String secKey;
    public final boolean hasSDCard;
    public final String ssid;
    public final long commonAbility1;
    public final long commonAbility2;
    public final long viAbility;
    public final int clientVersion;
    public final String offlineSecToken;
    public final long activeAtTimeMillis;

    public LanDeviceInfo(String serialNumber, String firmwareVer, String extra2, int extra3, String secKey, boolean hasSDCard, String ssid, long commonAbility1, long commonAbility2, long viAbility, int clientVersion, String offlineSecToken, long activeAtTimeMillis) {
        this.serialNumber = serialNumber;
        this.firmwareVer = firmwareVer;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.secKey = secKey;
        this.hasSDCard = hasSDCard;
        this.ssid = ssid;
        this.commonAbility1 = commonAbility1;
        this.commonAbility2 = commonAbility2;
        this.viAbility = viAbility;
        this.clientVersion = clientVersion;
        this.offlineSecToken = offlineSecToken;
        this.activeAtTimeMillis = activeAtTimeMillis;
    }

    /** Used by LanDeviceInfoSerializer: bit i of seenMask is set when element i was read; a missing optional element keeps its default. */
    public LanDeviceInfo(int seenMask, String serialNumber, String firmwareVer, String extra2, int extra3, String secKey, boolean hasSDCard, String ssid, long commonAbility1, long commonAbility2, long viAbility, int clientVersion, String offlineSecToken, long activeAtTimeMillis) {
        if ((seenMask & 6079) != 6079) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 6079, LanDeviceInfoSerializer.INSTANCE.getDescriptor());
        }
        this.serialNumber = serialNumber;
        this.firmwareVer = firmwareVer;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.secKey = secKey;
        this.hasSDCard = hasSDCard;
        this.ssid = (seenMask & 64) != 0 ? ssid : null;
        this.commonAbility1 = commonAbility1;
        this.commonAbility2 = commonAbility2;
        this.viAbility = viAbility;
        this.clientVersion = clientVersion;
        this.offlineSecToken = (seenMask & 2048) != 0 ? offlineSecToken : null;
        this.activeAtTimeMillis = activeAtTimeMillis;
    }

    public static KSerializer serializer() {
        return LanDeviceInfoSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LanDeviceInfo)) return false;
        LanDeviceInfo that = (LanDeviceInfo) other;
        return Objects.equals(this.serialNumber, that.serialNumber) && Objects.equals(this.firmwareVer, that.firmwareVer) && Objects.equals(this.extra2, that.extra2) && Objects.equals(this.extra3, that.extra3) && Objects.equals(this.secKey, that.secKey) && Objects.equals(this.hasSDCard, that.hasSDCard) && Objects.equals(this.ssid, that.ssid) && Objects.equals(this.commonAbility1, that.commonAbility1) && Objects.equals(this.commonAbility2, that.commonAbility2) && Objects.equals(this.viAbility, that.viAbility) && Objects.equals(this.clientVersion, that.clientVersion) && Objects.equals(this.offlineSecToken, that.offlineSecToken) && Objects.equals(this.activeAtTimeMillis, that.activeAtTimeMillis);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serialNumber, firmwareVer, extra2, extra3, secKey, hasSDCard, ssid, commonAbility1, commonAbility2, viAbility, clientVersion, offlineSecToken, activeAtTimeMillis);
    }

    @Override
    public String toString() {
        return "LanDeviceInfo(serialNumber=" + serialNumber + ", firmwareVer=" + firmwareVer + ", extra2=" + extra2 + ", extra3=" + extra3 + ", secKey=" + secKey + ", hasSDCard=" + hasSDCard + ", ssid=" + ssid + ", commonAbility1=" + commonAbility1 + ", commonAbility2=" + commonAbility2 + ", viAbility=" + viAbility + ", clientVersion=" + clientVersion + ", offlineSecToken=" + offlineSecToken + ", activeAtTimeMillis=" + activeAtTimeMillis + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return LanDeviceInfo.serializer();
        }
    }
}
