package unnamed;

import java.util.LinkedHashMap;

/** An insertion-ordered map of header names to their value builders (a() makes an empty one). */
public final class HeaderValuesMap extends LinkedHashMap<Object, Object> {
    public static HeaderValuesMap a() {
        return new HeaderValuesMap();
    }
}
