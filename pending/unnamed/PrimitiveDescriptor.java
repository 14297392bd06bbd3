/*
 * Decoder over a single JSON primitive rather than an object. The constructor pushes the tag
 * "primitive", and currentElement returns the stored element only for that tag; any other tag
 * fails through ErrorLogHelper.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

public final class PrimitiveDescriptor extends TreeDecoderBase {
    public final JsonElement primitiveType;

    @Override
    public final JsonElement currentElement(String tag) {
        if (tag == "primitive") {
            return this.primitiveType;
        } else {
            ErrorLogHelper.fail("This input can only handle primitives with 'primitive' tag");
            return null;
        }
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        // Always reports element index 0, the single value this decoder holds.
        return 0;
    }

    @Override
    public final JsonElement currentObject() {
        return this.primitiveType;
    }

    public PrimitiveDescriptor(Json json, JsonElement primitiveType, String value) {
        super(json, value);
        this.primitiveType = primitiveType;
        this.tagStack.add("primitive");
    }
}
