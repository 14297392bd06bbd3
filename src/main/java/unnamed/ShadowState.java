package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * The metadata of one state (desired or reported) in a device shadow's metadata part
 * (IoTShadowDocumentMetadata). The code reads none of its entries, so it keeps the JSON element as
 * the cloud sent it (see ShadowSection).
 */
public final class ShadowState extends ShadowSection {
    public ShadowState(JsonElement json) {
        super(json);
    }
}
