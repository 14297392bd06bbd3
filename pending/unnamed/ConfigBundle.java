/*
 * Groups seven optional configuration sections (primary, secondary, network, device, ota, cloud,
 * alarm) into one value that kotlinx serialization can read and write. The serialization path
 * builds instances through the mask constructor, which keeps an argument only when its presence
 * bit is set. Other code can use the plain constructor. equals and hashCode treat all seven fields
 * as the identity of the bundle, and toString renders the bundle as JSON through the companion's
 * serializer.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class ConfigBundle {

    /**
     * Supplies the serializer that toString hands to Json.Default.
     */
    public static final ConfigBundleCompanion Companion =
            new ConfigBundleCompanion();


    public final PrimaryConfig primary;


    public final SecondaryConfig secondary;


    public final ChannelInfo network;


    public final DeviceConfig device;


    public final ConfigPayload ota;


    public final CloudConfig cloud;


    public final AlarmConfig alarm;

    /** Deserialization constructor; fields whose bit is clear in the mask are left null. */
    public ConfigBundle(int presenceMask, PrimaryConfig primary, SecondaryConfig secondary, ChannelInfo network, DeviceConfig device, ConfigPayload ota, CloudConfig cloud, AlarmConfig alarm) {
        // Bit values are 0x01 primary, 0x02 secondary, 0x04 network, 0x08 device, 0x10 ota, 0x20
        // cloud and 0x40 alarm. For example, a mask of 0x05 keeps primary and network and sets the
        // other five to null, even when non-null arguments were passed.
        if ((presenceMask & 1) == 0) {
            this.primary = null;
        } else {
            this.primary = primary;
        }
        if ((presenceMask & 2) == 0) {
            this.secondary = null;
        } else {
            this.secondary = secondary;
        }
        if ((presenceMask & 4) == 0) {
            this.network = null;
        } else {
            this.network = network;
        }
        if ((presenceMask & 8) == 0) {
            this.device = null;
        } else {
            this.device = device;
        }
        if ((presenceMask & 0x10) == 0) {
            this.ota = null;
        } else {
            this.ota = ota;
        }
        if ((presenceMask & 0x20) == 0) {
            this.cloud = null;
        } else {
            this.cloud = cloud;
        }
        if ((presenceMask & 0x40) == 0) {
            this.alarm = null;
        } else {
            this.alarm = alarm;
        }
    }

    /**
     * Stores each argument as given; nulls are accepted, so any section may be absent.
     */
    public ConfigBundle(PrimaryConfig primary, SecondaryConfig secondary, ChannelInfo network, DeviceConfig device, ConfigPayload ota, CloudConfig cloud, AlarmConfig alarm) {
        this.primary = primary;
        this.secondary = secondary;
        this.network = network;
        this.device = device;
        this.ota = ota;
        this.cloud = cloud;
        this.alarm = alarm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null or differently typed argument fails here and yields false. The checks below
        // compare each section with null-safe equality, so two bundles that both lack a section
        // still match.
        if (!(other instanceof ConfigBundle)) return false;

        ConfigBundle _other = (ConfigBundle) other;
        if (!Intrinsics.areEqual(this.primary, _other.primary)) return false;
        if (!Intrinsics.areEqual(this.secondary, _other.secondary)) return false;
        if (!Intrinsics.areEqual(this.network, _other.network)) return false;
        if (!Intrinsics.areEqual(this.device, _other.device)) return false;
        if (!Intrinsics.areEqual(this.ota, _other.ota)) return false;
        if (!Intrinsics.areEqual(this.cloud, _other.cloud)) return false;
        if (!Intrinsics.areEqual(this.alarm, _other.alarm)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (primary != null ? primary.hashCode() : 0) * 31 + (primary != null ? primary.hashCode() : 0);
        // Each further section folds in with the factor 31, and a null section adds 0, so bundles
        // equal under equals give the same hash.
        result = result * 31 + (secondary != null ? secondary.hashCode() : 0);
        result = result * 31 + (network != null ? network.hashCode() : 0);
        result = result * 31 + (device != null ? device.hashCode() : 0);
        result = result * 31 + (ota != null ? ota.hashCode() : 0);
        result = result * 31 + (cloud != null ? cloud.hashCode() : 0);
        result = result * 31 + (alarm != null ? alarm.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses the default Json configuration, so the text shows exactly what the generated
        // serializer writes.
        Json json = Json.Default;
        ConfigBundleCompanion companion = Companion;
        Objects.requireNonNull(json);
        KSerializer serial = (KSerializer) companion.serializer();
        return json.encodeToString(serial, this);
    }
}
