package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/** The code's name for kotlinx's built-in String serializer: INSTANCE is StringSerializer.INSTANCE itself. */
public final class StringFieldSerializer {
    public static final StringSerializer INSTANCE = StringSerializer.INSTANCE;

    private StringFieldSerializer() {
    }
}
