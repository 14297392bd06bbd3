package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the keys of a keyset and its primary key id; build makes an immutable copy.
 */
public final class KeysetDataBuilder {
    public int primaryKeyId;
    public final List keys = new ArrayList();

    public KeysetData build() {
        return new KeysetData(this.primaryKeyId, new ArrayList(this.keys));
    }
}
