package unnamed;

import android.view.ViewTreeObserver;

/**
 * A cascading (submenu) popup menu's layout watch: the tree observer its global layout listener is registered with, so
 * ViewAttachListener can remove the listener when the anchor view detaches.
 */
public final class CascadingPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public CascadingPopup(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        this.globalLayoutListener = globalLayoutListener;
    }
}
