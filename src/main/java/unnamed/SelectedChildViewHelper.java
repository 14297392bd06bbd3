/*
 * Static helpers that read and set whether the AbsListView's selected child view is enabled, by
 * forwarding to the view.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class SelectedChildViewHelper {
    public static boolean isSelectedChildEnabled(AbsListView view) {
        return view.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildEnabled(AbsListView view, boolean enabled) {
        view.setSelectedChildViewEnabled(enabled);
    }
}
