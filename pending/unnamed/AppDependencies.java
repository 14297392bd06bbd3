/*
 * Declares the accessors through which code obtains the API client, config values, context,
 * scheduler and settings.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies {
    RequestContext getApiClient();

    ConfigValueProvider getConfig();

    Context getContext();

    Scheduler getScheduler();

    Settings getSettings();
}
