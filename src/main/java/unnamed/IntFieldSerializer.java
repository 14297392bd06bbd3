package unnamed;

import kotlinx.serialization.internal.IntSerializer;

/** The code's name for kotlinx's built-in Int serializer: INSTANCE is IntSerializer.INSTANCE itself. */
public final class IntFieldSerializer {
    public static final IntSerializer INSTANCE = IntSerializer.INSTANCE;

    private IntFieldSerializer() {
    }
}
