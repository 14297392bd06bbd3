package unnamed;

import kotlinx.serialization.internal.LongSerializer;

/** The code's name for kotlinx's built-in Long serializer: INSTANCE is LongSerializer.INSTANCE itself. */
public final class LongFieldSerializer {
    public static final LongSerializer INSTANCE = LongSerializer.INSTANCE;

    private LongFieldSerializer() {
    }
}
