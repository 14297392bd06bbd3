package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A device shadow's motion settings ("com.netviewtech.sdk.iot.packets.shadow.IoTDeviceMotionSettings",
 * written and read by MotionSettingsSerializer). Every field is optional: an absent one is null,
 * except zone, which is then the empty set. The fields are changed in place as the shadow is edited.
 */
public final class MotionSettings {
    /** Serializer of zone (3), a set of zone numbers. */
    public static final Lazy[] childSerializers = new Lazy[8];

    static {
        childSerializers[3] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.SetSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE)));
    }

    public Boolean on;
    public IntValue sensitivity;
    public Boolean pir;
    public Set zone;
    public Integer zone2;
    public String zone3;
    public String time2;
    public Boolean bd;

    /** Settings with nothing set. */
    public MotionSettings() {
        this.zone = Collections.emptySet();
    }

    /**
     * Settings holding the given values; bit i of defaults set means element i (0 on, 1 sensitivity,
     * 2 pir, 3 zone, 4 zone2, 5 zone3, 6 time2, 7 bd) takes its default instead. on, sensitivity
     * and bd always start at their defaults.
     */
    public MotionSettings(Boolean pir, Set zone, Integer zone2, String zone3, String time2, int defaults) {
        this();
        if ((defaults & 0x4) == 0) {
            this.pir = pir;
        }
        if ((defaults & 0x8) == 0) {
            this.zone = zone;
        }
        if ((defaults & 0x10) == 0) {
            this.zone2 = zone2;
        }
        if ((defaults & 0x20) == 0) {
            this.zone3 = zone3;
        }
        if ((defaults & 0x40) == 0) {
            this.time2 = time2;
        }
    }

    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return MotionSettingsSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSettings)) {
            return false;
        }
        MotionSettings other = (MotionSettings) o;
        return Objects.equals(this.on, other.on) && Objects.equals(this.sensitivity, other.sensitivity)
                && Objects.equals(this.pir, other.pir) && Objects.equals(this.zone, other.zone)
                && Objects.equals(this.zone2, other.zone2) && Objects.equals(this.zone3, other.zone3)
                && Objects.equals(this.time2, other.time2) && Objects.equals(this.bd, other.bd);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.on, this.sensitivity, this.pir, this.zone, this.zone2, this.zone3, this.time2, this.bd);
    }

    @Override
    public String toString() {
        return "MotionSettings(on=" + this.on + ", sensitivity=" + this.sensitivity + ", pir=" + this.pir + ", zone=" + this.zone
                + ", zone2=" + this.zone2 + ", zone3=" + this.zone3 + ", time2=" + this.time2 + ", bd=" + this.bd + ")";
    }
}
