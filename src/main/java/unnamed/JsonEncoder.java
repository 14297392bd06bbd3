/*
 * Encoder that is also a CompositeEncoder, exposes its Json instance and can write a prepared
 * JsonElement directly.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonEncoder extends Encoder, CompositeEncoder {

    Json getJson();

    void encodeJsonElement(JsonElement element);
}
