package unnamed;

import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/** Looks up the serializer of a Kotlin type in a serializers module (kotlinx's serializer/serializerOrNull). */
public final class TypeSerializers {
    private TypeSerializers() {}

    /** With failOnMissing a type without a serializer throws; otherwise it gives null. */
    public static KSerializer serializerOrNull(SerializersModule module, KType type, boolean failOnMissing) {
        return failOnMissing ? SerializersKt.serializer(module, type) : SerializersKt.serializerOrNull(module, type);
    }
}
