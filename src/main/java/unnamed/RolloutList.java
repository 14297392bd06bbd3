package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The current rollout assignments. replaceAll swaps in a new list and says whether anything
 * changed; snapshot gives a read-only copy. Callers that replace and then snapshot hold the
 * object's lock around both, so the methods lock on it too.
 */
public final class RolloutList {
    private final List items = new ArrayList();

    /** Replaces the assignments with items; false (and nothing changed) when they are already equal. */
    public synchronized boolean replaceAll(List newItems) {
        if (this.items.equals(newItems)) {
            return false;
        }
        this.items.clear();
        this.items.addAll(newItems);
        return true;
    }

    public synchronized List snapshot() {
        return Collections.unmodifiableList(new ArrayList(this.items));
    }
}
