/*
 * Converts plain Java values into JSON-style Expression nodes and ValueEntity records into the
 * same nodes, and looks up a theme attribute's resource id. toJsonValue walks maps and lists
 * recursively and turns every supported number into a double-backed JsonNumber. fromJsonValue maps
 * an entity's type code to a string, number, boolean or tagged-array node, recursing into array
 * items. Unsupported inputs log a warning and return null rather than throwing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;

public abstract class ValueConverter {
    /**
     * Resolves attribute n against the android.R.style.Animation_Activity style and returns its
     * resource id, or -1 when it is not set. The TypedArray is recycled before the method returns.
     */
    public static int resolveThemeAttributeId(Context context, int n) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{n});
        int n2 = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return n2;
    }

    public static Expression toJsonValue(Object object) {
        if (object == null) {
            return Expression.NULL;
        }
        if (object instanceof String) {
            return new JsonString((String) object);
        }
        if (object instanceof Double) {
            return new JsonNumber((Double) object);
        }
        if (object instanceof Long) {
            // Long and Integer are widened to double, so a Long above 2^53 loses precision; for
            // example, 9007199254740993 becomes 9007199254740992.
            return new JsonNumber(((Long) object).doubleValue());
        }
        if (object instanceof Integer) {
            return new JsonNumber(((Integer) object).doubleValue());
        }
        if (object instanceof Boolean) {
            return new JsBoolean((Boolean) object);
        }
        if (object instanceof Map) {
            unnamed.JsonObject jsonObject = new unnamed.JsonObject();
            Map map = (Map) object;
            for (Object key : map.keySet()) {
                Expression value = ValueConverter.toJsonValue(map.get(key));
                // Entries with a null key are dropped; other keys are stored by their string form.
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    jsonObject.put((String) key, value);
                }
            }
            return jsonObject;
        }
        if (object instanceof List) {
            JsonArray jsonArray = new JsonArray();
            for (Object item : (List) object) {
                Expression value = ValueConverter.toJsonValue(item);
                // Setting at index length() appends, so items keep their list order.
                jsonArray.set(jsonArray.length(), value);
            }
            return jsonArray;
        }
        // Any other type ends here, including Float. The caller gets null, and inside a map or
        // list that null is passed on as the entry's value.
        ErrorLogHelper.warn("Invalid value type");
        return null;
    }

    public static Expression fromJsonValue(ValueEntity valueEntity) {
        // A null entity maps to UNDEFINED, whereas a null Java value in toJsonValue maps to NULL.
        if (valueEntity == null) {
            return Expression.UNDEFINED;
        }
        // Type codes are 1-based: 2 is a string, 3 a number, 4 a boolean and 5 a tagged array.
        // Code 1 and any other code log a warning and return null.
        int n = valueEntity.getType() - 1;
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    if (valueEntity.hasBoolean()) {
                        return new JsBoolean(valueEntity.getBoolean());
                    }
                    // A boolean entity with no value set still yields a node, which wraps null;
                    // the number branch below does the same.
                    return new JsBoolean(null);
                }
                if (n != 4) {
                    ErrorLogHelper.warn("Unknown type found. Cannot convert entity");
                    return null;
                }
                List items = valueEntity.getItems();
                ArrayList converted = new ArrayList();
                for (ValueEntity item : (List<ValueEntity>) items) {
                    converted.add(ValueConverter.fromJsonValue(item));
                }
                return new JsonTaggedArray(valueEntity.getTag(), converted);
            }
            if (valueEntity.hasNumber()) {
                return new JsonNumber(valueEntity.getNumber());
            }
            return new JsonNumber(null);
        }
        if (valueEntity.hasString()) {
            return new JsonString(valueEntity.getString());
        }
        // A string entity with no string set gives Expression.EMPTY, not a JsonString.
        return Expression.EMPTY;
    }
}
