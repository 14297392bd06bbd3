package unnamed;

import java.util.HashSet;
import org.json.JSONArray;
import org.json.JSONException;

/** JSON helpers of the event-parameter rules. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The strings of a JSON array as a set; null for a null array. */
    public static HashSet jsonArrayToSet(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        HashSet set = new HashSet();
        for (int i = 0; i < array.length(); i++) {
            set.add(array.getString(i));
        }
        return set;
    }
}
