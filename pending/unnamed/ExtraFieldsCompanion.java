package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ExtraFields. */
public final class ExtraFieldsCompanion {
    /** Returns the shared ExtraFieldsSerializer. */
    public final KSerializer serializer() {
        return ExtraFieldsSerializer.INSTANCE;
    }
}
