package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The name the serializers use for kotlinx's BuiltinSerializersKt; forwards to it. */
public final class Java8Compat {
    private Java8Compat() {
    }

    /** kotlinx's getNullable: the serializer that also writes and reads null. */
    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
