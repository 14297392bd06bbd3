/*
 * Loads the app's default SharedPreferences once, at class initialization, from
 * AppContext.instance while a CloseableScope is open.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class PreferencesHolder {
    public static final SharedPreferences defaultPreferences;

    static {
        CloseableScope scope = CloseableScope.open();
        SharedPreferences preferences;
        try {
            preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.instance);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        scope.close();
        defaultPreferences = preferences;
    }
}
