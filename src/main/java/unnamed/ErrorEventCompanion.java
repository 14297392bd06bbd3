package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of ErrorEvent: hands out its serializer. */
public final class ErrorEventCompanion {
    public final KSerializer serializer() {
        return ErrorEventSerializer.INSTANCE;
    }
}
