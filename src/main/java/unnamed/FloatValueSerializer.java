package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.FloatSerializer;

/** The serializer of a Float element: kotlinx's built-in FloatSerializer. */
public final class FloatValueSerializer {
    public static final KSerializer<Float> INSTANCE = FloatSerializer.INSTANCE;

    private FloatValueSerializer() {
    }
}
