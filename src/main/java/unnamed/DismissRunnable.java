package unnamed;

import android.widget.PopupWindow;

/**
 * Dismisses the holder's popup window when it is still showing.
 */
public final class DismissRunnable implements Runnable {
    public final PopupWindowHolder owner;

    public DismissRunnable(PopupWindowHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PopupWindow popupWindow = this.owner.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
