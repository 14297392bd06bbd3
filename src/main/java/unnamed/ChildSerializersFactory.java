package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * Lazily made child serializers of generated serializers, chosen by the slot id the owner passes.
 * 14: JoyConversation.inputs, a map of input names to free JSON values.
 */
public final class ChildSerializersFactory implements Function0 {
    private final int id;

    public ChildSerializersFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 14:
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElement.Companion.serializer());
            default:
                throw new IllegalArgumentException("no child serializer for slot " + this.id);
        }
    }
}
