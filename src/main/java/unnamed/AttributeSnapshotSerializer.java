package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/** The serializer of a device's attribute snapshot, a JSON object: kotlinx's JsonObject serializer. */
public final class AttributeSnapshotSerializer {
    public static final KSerializer<JsonObject> INSTANCE = JsonObject.Companion.serializer();

    private AttributeSnapshotSerializer() {
    }
}
