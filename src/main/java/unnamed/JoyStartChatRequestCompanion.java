package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of JoyStartChatRequest. */
public final class JoyStartChatRequestCompanion {
    /** Returns the shared JoyStartChatRequestSerializer. */
    public final KSerializer serializer() {
        return JoyStartChatRequestSerializer.INSTANCE;
    }
}
