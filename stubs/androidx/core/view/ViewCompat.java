// Stand-in for androidx.core.view.ViewCompat (AndroidX core, an AAR Maven can't use): only the
// members the app calls.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public class ViewCompat {
    /** Animators started for each view, kept weakly so views can be collected. */
    public static final WeakHashMap sViewPropertyAnimatorMap = new WeakHashMap();

    protected ViewCompat() {
    }

    /** The insets of the view's window, or null when the view is not attached. */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : WindowInsetsCompat.toWindowInsetsCompat(insets, view);
    }
}
