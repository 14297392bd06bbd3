package unnamed;

import android.content.Context;

/** Holds the application context a plugin was attached with. */
public final class PluginContextHolder {
    public Context context;
}
