package unnamed;

import kotlinx.serialization.KSerializer;

/** DayDuration's companion: hands out its serializer. */
public final class DayDurationCompanion {

    public final KSerializer<DayDuration> serializer() {
        return DayDurationSerializer.INSTANCE;
    }
}
