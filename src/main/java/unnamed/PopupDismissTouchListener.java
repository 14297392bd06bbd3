/*
 * Reacts to touches on a popup through its owning PopupWindowHolder's handler. A press inside a
 * showing popup posts dismissTask after 250 ms, and a release removes any pending post, so the
 * task runs only if the press is held that long.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final PopupWindowHolder owner;

    public PopupDismissTouchListener(PopupWindowHolder popupWindowHolder) {
        this.owner = popupWindowHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PopupWindowHolder owner = this.owner;
        DismissRunnable dismissTask = owner.dismissTask;
        Handler handler = owner.handler;
        PopupWindow popupWindow = owner.popupWindow;
        int action = motionEvent.getAction();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Action 0 is ACTION_DOWN; the press must also fall within the popup's width and height.
        if (action != 0 || popupWindow == null || !popupWindow.isShowing() || x < 0 || x >= popupWindow.getWidth() || y < 0 || y >= popupWindow.getHeight()) {
            // Action 1 is ACTION_UP, which cancels the delayed task whether or not the press
            // started inside the popup.
            if (action == 1) {
                handler.removeCallbacks(dismissTask);
            }
            // Both branches return false, so the event is never consumed.
            return false;
        } else {
            // A press inside the showing popup schedules the task after a short delay
            handler.postDelayed(dismissTask, 250);
            return false;
        }
    }
}
