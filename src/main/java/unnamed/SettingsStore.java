package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The social SDK's user settings: three on/off settings, each kept with the time it was last set and
 * stored in the app's shared preferences. A setting changed before the store is initialized is kept
 * in memory and written when initialize() runs with the SDK context attached.
 */
public final class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();
    public static final String PREFERENCES_NAME = "unnamed.SettingsStore";

    /** One stored setting: its key, its value (null until set or loaded) and when it was set. */
    public static final class UserSetting {
        public final String key;
        public final boolean defaultValue;
        public volatile Boolean value;
        public volatile long lastTimestamp;

        public UserSetting(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        /** The value, or the default when none was set or loaded. */
        public boolean getValue() {
            Boolean current = this.value;
            return current != null ? current : this.defaultValue;
        }
    }

    public static final UserSetting primarySetting = new UserSetting("primary_setting", true);
    public static final UserSetting secondarySetting = new UserSetting("secondary_setting", true);
    public static final UserSetting sharedSetting = new UserSetting("shared_setting", true);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private SettingsStore() {
    }

    private static SharedPreferences preferences() {
        return SdkContext.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Loads the stored settings and writes those set in memory beforehand. Does nothing until the
     * SDK context is attached, so a later call does the work.
     */
    public synchronized void initialize() {
        if (initialized.get() || !SdkState.initialized.get()) {
            return;
        }
        SharedPreferences preferences = preferences();
        for (UserSetting setting : new UserSetting[]{primarySetting, secondarySetting, sharedSetting}) {
            if (setting.value != null) {
                write(preferences, setting);
            } else {
                load(preferences, setting);
            }
        }
        initialized.set(true);
    }

    /** Writes the setting to the preferences; the store must be initialized. */
    public void persist(UserSetting setting) {
        if (!initialized.get()) {
            initialize();
            return;
        }
        write(preferences(), setting);
    }

    private static void write(SharedPreferences preferences, UserSetting setting) {
        try {
            JSONObject json = new JSONObject();
            json.put("value", setting.value);
            json.put("last_timestamp", setting.lastTimestamp);
            preferences.edit().putString(setting.key, json.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException("Cannot store setting " + setting.key, e);
        }
    }

    private static void load(SharedPreferences preferences, UserSetting setting) {
        String stored = preferences.getString(setting.key, null);
        if (stored == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(stored);
            setting.value = json.getBoolean("value");
            setting.lastTimestamp = json.getLong("last_timestamp");
        } catch (JSONException e) {
            // A damaged entry is dropped, so the setting reads as its default.
            preferences.edit().remove(setting.key).apply();
        }
    }
}
