package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of the optional-settings classes: holds the serializer of the class it belongs to. */
public final class OptionalSettingsCompanion {
    private final KSerializer serializer;

    public OptionalSettingsCompanion(KSerializer serializer) {
        this.serializer = serializer;
    }

    /** The serializer of the owning class. */
    public final KSerializer serializer() {
        return this.serializer;
    }
}
