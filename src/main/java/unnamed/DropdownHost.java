package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * A drop-down's popup window, the handler its deferred callback is posted on, and that callback.
 */
public class DropdownHost {
    public final PopupWindow popupWindow;
    public final Handler handler;
    public final DismissAction dismissRunnable;

    public DropdownHost(PopupWindow popupWindow, Handler handler, DismissAction dismissRunnable) {
        this.popupWindow = popupWindow;
        this.handler = handler;
        this.dismissRunnable = dismissRunnable;
    }
}
