package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The NPS (survey) config of the user's dynamic settings: its id, whether it is enabled and its
 * trigger time. Read by NpsConfigSerializer, where all three fields are required.
 */
public final class NpsConfig {
    public final String npsId;
    public final boolean enable;
    public final int triggerTime;

    /** The decoding constructor: seen has bit 1, 2, 4 set for npsId, enable, triggerTime read. */
    public NpsConfig(String npsId, int seen, int triggerTime, boolean enable) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, NpsConfigSerializer.INSTANCE.getDescriptor());
        }
        this.npsId = npsId;
        this.enable = enable;
        this.triggerTime = triggerTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NpsConfig)) {
            return false;
        }
        NpsConfig that = (NpsConfig) other;
        return Objects.equals(npsId, that.npsId) && enable == that.enable && triggerTime == that.triggerTime;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(npsId) * 31 + Boolean.hashCode(enable)) * 31 + triggerTime;
    }

    @Override
    public String toString() {
        return "NpsConfig(npsId=" + npsId + ", enable=" + enable + ", triggerTime=" + triggerTime + ")";
    }
}
