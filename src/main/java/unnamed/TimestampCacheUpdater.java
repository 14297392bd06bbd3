/*
 * Reacts to a keyed message by comparing its timestamp with the entry stored under that key. Only
 * when the message is newer does it write into the secondary map an entry with timestamp 0 that
 * carries the old payload, not the message's value. A missing entry counts as timestamp 0, so any
 * positive timestamp passes and the stored payload is null.
 */
package unnamed;

public final class TimestampCacheUpdater implements MessageCallback {
    public final DeviceDataSource store;

    public TimestampCacheUpdater(DeviceDataSource store) {
        this.store = store;
    }

    @Override
    public void onMessage(String key, TimedValue timedValue) {
        long newTimestamp = timedValue.timestamp;
        DeviceDataSource ds = this.store;
        ds.getClass();
        MultiTaskHolder multi = ds.getMultiTasks();
        // determine threshold of existing entry
        long existingTimestamp;
        TimedValue existing = multi.getEntryByName(key);
        if (existing != null) {
            existingTimestamp = existing.timestamp;
        } else {
            existingTimestamp = 0L;
        }
        // An equal or older timestamp changes nothing; with no entry, a zero or negative timestamp
        // is also ignored.
        if (newTimestamp <= existingTimestamp) {
            return;
        }
        // replace the entry with a zero timestamp, keeping the existing payload
        TimedValue lookup = multi.getEntryByName(key);
        Object payload;
        if (lookup != null) {
            payload = lookup.value;
        } else {
            payload = null;
        }
        // The message's own value is never stored here; only its timestamp decides whether the
        // write happens.
        TimedValue updated = new TimedValue(0L, payload);
        multi.secondary.put(key, updated);
    }
}
