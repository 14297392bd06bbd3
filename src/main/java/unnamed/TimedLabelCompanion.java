package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of TimedLabel: hands out its generated serializer, TimedLabelSerializer.
 */
public final class TimedLabelCompanion {
    public final KSerializer serializer() {
        return TimedLabelSerializer.INSTANCE;
    }
}
