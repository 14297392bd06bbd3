/*
 * Collects named JsonElement values in insertion order and builds a JsonObject from them on
 * request.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import java.util.LinkedHashMap;

public final class AttributeMap {
    public final LinkedHashMap map = new LinkedHashMap();

    /**
     * The element comes first and the name second; both are null-checked through getClass(). A
     * repeated name replaces the old element, which is returned; a new name returns null.
     */
    public final JsonElement put(JsonElement attribute, String name) {
        name.getClass();
        attribute.getClass();
        LinkedHashMap result = this.map;
        return (JsonElement) result.put(name, attribute);
    }

    public final JsonObject snapshot() {
        return new JsonObject(this.map);
    }
}
