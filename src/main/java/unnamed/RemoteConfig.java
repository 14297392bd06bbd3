package unnamed;

import org.json.JSONArray;

/**
 * The app settings fetched for an app id: whether implicit event logging is on, the events
 * configuration text that prediction parses, and whether view event rules are on with those rules.
 */
public final class RemoteConfig {
    public final boolean implicitLoggingEnabled;
    public final String eventsConfig;
    public final boolean enabled;
    public final JSONArray rules;

    public RemoteConfig(boolean implicitLoggingEnabled, String eventsConfig, boolean enabled, JSONArray rules) {
        this.implicitLoggingEnabled = implicitLoggingEnabled;
        this.eventsConfig = eventsConfig;
        this.enabled = enabled;
        this.rules = rules;
    }
}
