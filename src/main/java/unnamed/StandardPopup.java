package unnamed;

import android.view.ViewTreeObserver;

/**
 * A standard (single-level) popup menu's layout watch: the tree observer its global layout listener is registered with, so
 * ViewAttachListener can remove the listener when the anchor view detaches.
 */
public final class StandardPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public StandardPopup(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        this.globalLayoutListener = globalLayoutListener;
    }
}
