/*
 * Decoder over a JSON tree that also exposes the Json instance in use and the current element.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.json.Json;

public interface JsonElementDecoder extends Decoder, CompositeDecoder {
    Json getJson();

    JsonElement getJsonElement();
}
