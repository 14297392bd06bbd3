package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A lambda group building child serializers lazily: invoke() runs the lambda chosen by its id.
 * Id 7 builds DeviceProfile's list serializer (deviceSupportLanguage, a list of strings); id 13 builds
 * ReportCommunityCollectionRequest's list serializer for its reasons (strings).
 */
public final class SerializerLambda implements Function0 {
    public final int id;

    public SerializerLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 7:
            case 13:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("SerializerLambda: no lambda with id " + this.id);
        }
    }
}
