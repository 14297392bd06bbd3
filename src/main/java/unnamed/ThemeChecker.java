package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.netvue.smarthome.R;

/** Checks that a themed widget runs under the app's theme. */
public final class ThemeChecker {
    private ThemeChecker() {
    }

    /**
     * Logs an error when the context's theme does not define the app theme's action bar style,
     * that is when the widget is used outside an app (AppCompat) theme.
     */
    public static void checkTheme(View view, Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(R.attr.actionBarStyle, value, true)) {
            Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
        }
    }
}
