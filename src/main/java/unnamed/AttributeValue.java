package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * One supported video mode as MotionPropertyBinding hands VideoSupportedModes on (a JSON object of
 * these, under each mode's name): the mode's name, its text as the device reported it and the items
 * AttributeValueParser read from it. CHOSEN: the keys "name", "value" and "items"; the code does not
 * show them.
 */
public final class AttributeValue {
    private AttributeValue() {
    }

    public static JsonObject of(String name, String value, List items) {
        ArrayList<JsonElement> parsed = new ArrayList<>();
        for (Object item : items) {
            parsed.add(JsonElementKt.JsonPrimitive(String.valueOf(item)));
        }
        LinkedHashMap<String, JsonElement> entries = new LinkedHashMap<>();
        entries.put("name", JsonElementKt.JsonPrimitive(name));
        entries.put("value", JsonElementKt.JsonPrimitive(value));
        entries.put("items", new JsonArray(parsed));
        return new JsonObject(entries);
    }
}
