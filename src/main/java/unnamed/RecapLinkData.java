package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The video resolution setting of an A4x device (com.netviewtech.sdk.device.A4xDeviceVideoResolution):
 * the modes it supports and the selected mode. A4xDeviceVideoResolutionSerializer reads and writes it.
 */
public final class RecapLinkData {
    public static final Companion Companion = new Companion();
    /** Child serializers looked up lazily; slot 0 is the supported-mode list's. */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)),
            null};

    public List supportedModes;
    public String mode;

    public RecapLinkData() {
    }

    public RecapLinkData(String mode, List supportedModes) {
        this.mode = mode;
        this.supportedModes = supportedModes;
    }

    public static KSerializer serializer() {
        return (KSerializer) (Object) A4xDeviceVideoResolutionSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecapLinkData)) return false;
        RecapLinkData that = (RecapLinkData) other;
        return Objects.equals(supportedModes, that.supportedModes) && Objects.equals(mode, that.mode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(supportedModes, mode);
    }

    @Override
    public String toString() {
        return "A4xDeviceVideoResolution(supportedModes=" + supportedModes + ", mode=" + mode + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return RecapLinkData.serializer();
        }
    }
}
