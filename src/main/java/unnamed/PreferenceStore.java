package unnamed;

import android.content.SharedPreferences;

/**
 * Typed access to one SharedPreferences file. current is the app's default store, set by SdkPlugin
 * on engine attach; it is null before that. A get of a key that is not stored returns null.
 */
public final class PreferenceStore {
    public static volatile PreferenceStore current;

    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** Throws when the store has no preferences file behind it. */
    public void checkState() {
        if (preferences == null) {
            throw new IllegalStateException("The preference store has no preferences.");
        }
    }

    public Integer getInt(String key) {
        return preferences.contains(key) ? preferences.getInt(key, 0) : null;
    }

    public Long getLong(String key) {
        return preferences.contains(key) ? preferences.getLong(key, 0L) : null;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public Float getFloat(String key) {
        return preferences.contains(key) ? preferences.getFloat(key, 0f) : null;
    }

    /** Doubles are stored as the long of their bits, SharedPreferences having no double type. */
    public Double getDouble(String key) {
        return preferences.contains(key) ? Double.longBitsToDouble(preferences.getLong(key, 0L)) : null;
    }

    public Boolean getBoolean(String key) {
        return preferences.contains(key) ? preferences.getBoolean(key, false) : null;
    }

    /** A null value removes the key. */
    public void putInt(Integer value, String key) {
        SharedPreferences.Editor editor = preferences.edit();
        (value != null ? editor.putInt(key, value) : editor.remove(key)).apply();
    }

    public void putLong(Long value, String key) {
        SharedPreferences.Editor editor = preferences.edit();
        (value != null ? editor.putLong(key, value) : editor.remove(key)).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putFloat(String key, Float value) {
        SharedPreferences.Editor editor = preferences.edit();
        (value != null ? editor.putFloat(key, value) : editor.remove(key)).apply();
    }

    public void putDouble(String key, Double value) {
        SharedPreferences.Editor editor = preferences.edit();
        (value != null ? editor.putLong(key, Double.doubleToRawLongBits(value)) : editor.remove(key)).apply();
    }

    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        (value != null ? editor.putBoolean(key, value) : editor.remove(key)).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
