/*
 * One listener class whose kind field picks among three behaviours. With kind 1 the target is a
 * View, and on attach the listener unregisters itself and requests insets for that view. With kind
 * 0 the target is a CascadingPopup and with any other kind a StandardPopup. On detach these remove
 * the popup's global layout listener from its tree observer and unregister themselves. Every other
 * pairing of event and kind does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public ViewAttachListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                View view2 = (View) this.target;
                // Unregistering first makes the insets request a one-time action for this
                // listener.
                view2.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewCompatFields.viewMap;
                WindowInsetsHelper.requestApplyInsets(view2);
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CascadingPopup cascadingPopup = (CascadingPopup) obj;
                ViewTreeObserver viewTreeObserver = cascadingPopup.treeObserver;
                // With no stored observer there is nothing to remove, so only this listener
                // unregisters itself.
                if (viewTreeObserver != null) {
                    // Removing a listener from a dead ViewTreeObserver throws
                    // IllegalStateException, so a live one is taken from the detaching view first.
                    if (!viewTreeObserver.isAlive()) {
                        cascadingPopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadingPopup.treeObserver.removeGlobalOnLayoutListener(cascadingPopup.globalLayoutListener);
                }
                // Unregisters from the view that reported the detach, so this listener is not
                // called again.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                return;
            default:
                StandardPopup standardPopup = (StandardPopup) obj;
                ViewTreeObserver viewTreeObserver2 = standardPopup.treeObserver;
                // Same steps as kind 0, applied to a StandardPopup's observer and layout listener.
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        standardPopup.treeObserver = view.getViewTreeObserver();
                    }
                    standardPopup.treeObserver.removeGlobalOnLayoutListener(standardPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
