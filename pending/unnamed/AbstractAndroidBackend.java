/*
 * Base for Android logging backends. Subclasses decide which levels pass, write records, and
 * supply a config and a storage object. The tag is fixed when the backend is built.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.logging.Level;

public abstract class AbstractAndroidBackend {
    public final String tag;

    public AbstractAndroidBackend(final String tag) {
        this.tag = tag;
    }

    public abstract boolean isLoggable(final Level level);

    public abstract void log(final LogRecord logRecord);

    public abstract BackendConfig getConfig();

    /**
     * Internal failures go to Android's error log under a fixed tag rather than the instance tag,
     * and the record argument is not used here.
     */
    public void logError(final RuntimeException e, final LogRecord logRecord) {
        Log.e("AbstractAndroidBackend", "Internal logging error", e);
    }

    public abstract LogStorage createStorage(final Context context);
}
