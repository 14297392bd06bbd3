package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/** Finds the view hierarchy the view trackers of an activity work on. */
public final class ViewTracker {
    private ViewTracker() {
    }

    /** The root of the activity's window decor, or null when the activity has no window. */
    public static View rootViewOf(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        return window.getDecorView().getRootView();
    }
}
