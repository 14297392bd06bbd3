package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stored entries by key (TaskQueue kind 13 reads its TimedValue entries from it); safe across threads. */
public final class EntryStore {
    public final Map<String, Object> entries = new ConcurrentHashMap<>();
}
