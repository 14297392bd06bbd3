package unnamed;

import java.util.LinkedHashMap;

/** An insertion-ordered map of header names to their value builders (a() makes an empty one). */
public final class l52 extends LinkedHashMap<Object, Object> {
    public static l52 a() {
        return new l52();
    }
}
