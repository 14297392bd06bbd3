/*
 * One ThrottledCache subclass with two behaviours chosen by mode. Mode 0 reads the element as a
 * JSON primitive and hands its text to ValueParser.parse. Any other mode decodes a ResponsePayload
 * object and returns null if that fails. Only mode 1 swaps in its own fetcher; other modes keep
 * ThrottledCache's.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class JsonResponseHandler extends ThrottledCache {
    public final int mode;

    public JsonResponseHandler(DevicePropertyKey dataKey, DeviceChannel dataSink, Long expireMillis, String observerId, int mode) {
        super(dataKey, dataSink, expireMillis, observerId);
        this.mode = mode;
    }

    @Override
    public Object load(JsonElement element) {
        switch (this.mode) {
            case 0:
                // Unlike the default branch, nothing here is caught, so a non-primitive element or
                // a parse failure reaches the caller.
                return ValueParser.parse(JsonElementKt.getJsonPrimitive(element).getContent());
            default:
                ResponsePayload payload = null;
                try {
                    // getJsonObject throws when the element is not an object, and that is caught
                    // too, so a primitive or an array also yields null.
                    payload = (ResponsePayload) Json.Default.decodeFromJsonElement((KSerializer) ResponsePayload.Companion.serializer(), JsonElementKt.getJsonObject(element));
                } catch (Exception ignored) {
                }

                return payload;
        }
    }

    @Override
    public ConfigBlock createFetcher() {
        switch (this.mode) {
            case 1:
                return new UnboundValueWriter(this, 23);
            default:
                return super.createFetcher();
        }
    }
}
