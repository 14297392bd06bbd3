package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

/**
 * Builds a child serializer on first use, for ScheduleSettings' lazy slots: 7, 8 and 9 are its three
 * lists (tags, items, attachments), each a list of JSON values as in the story history model.
 */
public final class ChildSerializerProvider implements Function0<Object> {
    private final int kind;

    public ChildSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
            case 8:
            case 9:
                return BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer());
            default:
                throw new IllegalArgumentException("No child serializer numbered " + kind);
        }
    }
}
