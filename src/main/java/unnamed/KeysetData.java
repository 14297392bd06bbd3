package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A keyset: its keys, in order, and the id of the primary key.
 */
public final class KeysetData {
    public final int primaryKeyId;
    public final List keys;

    public KeysetData(int primaryKeyId, List keys) {
        this.primaryKeyId = primaryKeyId;
        this.keys = Collections.unmodifiableList(keys);
    }
}
