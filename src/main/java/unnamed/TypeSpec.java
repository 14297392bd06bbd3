package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Serializer helpers for generated serializers. */
public final class TypeSpec {
    private TypeSpec() {
    }

    /** The serializer that also reads and writes null: kotlinx's nullable form of the given one. */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
