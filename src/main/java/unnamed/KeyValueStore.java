package unnamed;

/**
 * A persistent key-value store for cached values. Reads give null for a missing key. putInt and
 * putLong take the value before the key; the other puts take the key first.
 */
public interface KeyValueStore {
    Integer getInt(String key);

    Long getLong(String key);

    String getString(String key);

    Float getFloat(String key);

    Double getDouble(String key);

    Boolean getBoolean(String key);

    void putInt(int value, String key);

    void putLong(long value, String key);

    void putString(String key, String value);

    void putFloat(String key, float value);

    void putDouble(String key, double value);

    void putBoolean(String key, boolean value);

    /** Drops the value stored under key, if any. */
    void remove(String key);
}
