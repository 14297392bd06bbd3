package unnamed;

import java.util.Collections;
import java.util.Map;

/** A bundle of tags set on camera images; b is the empty bundle. */
public class TagBundle {
    public static final TagBundle b = new TagBundle(Collections.emptyMap());

    public final Map<String, Object> tags;

    public TagBundle(Map<String, Object> tags) {
        this.tags = tags;
    }
}
