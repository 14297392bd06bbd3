package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app settings known for each app id. Callers read them with query/queryAppSettings/load and
 * treat a missing entry (null) as "use the defaults".
 */
public final class RemoteConfigStore {
    private static final ConcurrentHashMap<String, RemoteConfig> settings = new ConcurrentHashMap<>();

    private RemoteConfigStore() {
    }

    /** Stores the settings fetched for the app id (replacing earlier ones). */
    public static void put(String appId, RemoteConfig config) {
        if (appId == null) {
            return;
        }
        if (config == null) {
            settings.remove(appId);
        } else {
            settings.put(appId, config);
        }
    }

    /** The settings held for the app id, or null when none are known. */
    public static RemoteConfig query(String appId, boolean forceRequery) {
        return appId == null ? null : settings.get(appId);
    }

    public static RemoteConfig queryAppSettings(String appId, boolean forceRequery) {
        return query(appId, forceRequery);
    }

    public static RemoteConfig load(String appId) {
        return query(appId, false);
    }
}
