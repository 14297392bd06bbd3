package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The tooltip of one view below API 26: a long click shows it for a short while, a hovering pointer
 * shows it after the long-press delay and hides it when the pointer leaves. At most one tooltip shows at a
 * time (activePopup) and at most one waits to show (pendingPopup).
 */
public final class TooltipPopup implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
    private static final long LONG_CLICK_HIDE_TIMEOUT_MS = 2500;
    private static final long HOVER_HIDE_TIMEOUT_MS = 15000;

    public static TooltipPopup pendingPopup;
    public static TooltipPopup activePopup;

    public final View anchor;
    public final CharSequence tooltipText;
    private final Runnable showRunnable = new SwitchRunnable(this, 0);
    private final Runnable hideRunnable = new SwitchRunnable(this, 1);
    private PopupWindow popup;

    public TooltipPopup(View anchor, CharSequence tooltipText) {
        this.anchor = anchor;
        this.tooltipText = tooltipText;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    /** Makes popup the one waiting to show after the long-press delay; null cancels the waiting one. */
    public static void setPendingPopup(TooltipPopup popup) {
        TooltipPopup pending = pendingPopup;
        if (pending != null) {
            pending.anchor.removeCallbacks(pending.showRunnable);
        }
        pendingPopup = popup;
        if (popup != null) {
            popup.anchor.postDelayed(popup.showRunnable, ViewConfiguration.getLongPressTimeout());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        c(true);
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_HOVER_MOVE) {
            if (popup == null && pendingPopup != this && anchor.isEnabled()) {
                setPendingPopup(this);
            }
        } else if (action == MotionEvent.ACTION_HOVER_EXIT) {
            hide();
        }
        return false;
    }

    /** Shows the tooltip under the anchor; fromTouch (a long click) hides it sooner than a hover does. */
    public void c(boolean fromTouch) {
        if (!anchor.isAttachedToWindow()) {
            return;
        }
        setPendingPopup(null);
        TooltipPopup active = activePopup;
        if (active != null && active != this) {
            active.hide();
        }
        activePopup = this;
        if (popup == null) {
            TextView text = new TextView(anchor.getContext());
            text.setText(tooltipText);
            popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.showAsDropDown(anchor);
            anchor.addOnAttachStateChangeListener(this);
        }
        anchor.removeCallbacks(hideRunnable);
        anchor.postDelayed(hideRunnable, fromTouch ? LONG_CLICK_HIDE_TIMEOUT_MS : HOVER_HIDE_TIMEOUT_MS);
    }

    /** Hides the tooltip (the delayed hide). */
    public void a() {
        hide();
    }

    public void hide() {
        if (activePopup == this) {
            activePopup = null;
            if (popup != null) {
                popup.dismiss();
                popup = null;
                anchor.removeOnAttachStateChangeListener(this);
            }
        }
        if (pendingPopup == this) {
            setPendingPopup(null);
        }
        anchor.removeCallbacks(hideRunnable);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Nothing to do: the tooltip only shows while the anchor is attached.
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        hide();
    }
}
