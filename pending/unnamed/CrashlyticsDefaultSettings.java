package unnamed;

import org.json.JSONObject;

/**
 * The crash reporter's default settings (a copy of Crashlytics' default settings transform): the
 * same defaults whatever the JSON says. Moved out of AppHelper, where it stood as one of that merged
 * class's roles; no file of the app uses it.
 */
public final class CrashlyticsDefaultSettings implements RetryConfigFactory {
    public static RetryConfig createRetryConfig(TimeSource requestContext) {
        // Expires one hour after creation: 3600000 ms = 60 * 60 * 1000. The request context is not
        // read.
        return new RetryConfig(System.currentTimeMillis() + 3600000L, new DeadKeyInputFilter(8, 5), new OffloadAttributes(true, false, false), 10.0d, 1.2d, 60);
    }

    @Override
    public final RetryConfig createRetryConfigFromJson(TimeSource requestContext, JSONObject json) {
        // The JSON is ignored, so this matches createRetryConfig exactly.
        return createRetryConfig(requestContext);
    }
}
