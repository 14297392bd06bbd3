/*
 * Mutable holder for items, a timestamp and a Job, initially unset.
 */
package unnamed;

import kotlinx.coroutines.Job;
import java.util.List;

public final class ItemBatch {
    public List items = null;
    public long timestamp = 0L;
    public Job cursor = null;
}
