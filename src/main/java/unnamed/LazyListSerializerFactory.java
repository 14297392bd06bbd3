package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Builds, when a request's lazy child serializer is first needed, the serializer of its list of
 * device serial numbers. [kind] names the request field it is built for.
 */
public final class LazyListSerializerFactory implements Function0<KSerializer<?>> {
    public final int kind;

    public LazyListSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public KSerializer<?> invoke() {
        return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
