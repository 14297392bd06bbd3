package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * Holds a popup window with the main-thread handler and the task that dismisses it after a press.
 */
public final class PopupWindowHolder {
    public PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DismissRunnable dismissTask = new DismissRunnable(this);

    public PopupWindowHolder(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
