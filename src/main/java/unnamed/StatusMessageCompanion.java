package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of StatusMessage: gives its serializer. */
public final class StatusMessageCompanion {

    public final KSerializer serializer() {
        return StatusMessageSerializer.INSTANCE;
    }
}
