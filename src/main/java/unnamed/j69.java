package unnamed;

import java.util.Collections;
import java.util.Map;

/** A bundle of tags set on camera images; b is the empty bundle. */
public class j69 {
    public static final j69 b = new j69(Collections.emptyMap());

    public final Map<String, Object> tags;

    public j69(Map<String, Object> tags) {
        this.tags = tags;
    }
}
