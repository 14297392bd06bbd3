package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Draws the tick marks of a seek bar: init reads the tick mark drawable (android:tickMark) from
 * the view's attributes; draw draws it at each of the bar's steps, over the bar.
 */
public final class SeekBarHelper {
    public final SeekBar view;
    public Drawable drawable;

    public SeekBarHelper(SeekBar view) {
        this.view = view;
    }

    public void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.tickMark}, defStyleAttr, 0);
        try {
            Drawable tickMark = a.getDrawable(0);
            if (drawable != null) {
                drawable.setCallback(null);
            }
            drawable = tickMark;
            if (tickMark != null) {
                tickMark.setCallback(view);
                tickMark.setLayoutDirection(view.getLayoutDirection());
                if (tickMark.isStateful()) {
                    tickMark.setState(view.getDrawableState());
                }
            }
        } finally {
            a.recycle();
        }
        view.invalidate();
    }

    /** One tick per step: max + 1 ticks spread evenly across the padded width, centred vertically. */
    public void draw(Canvas canvas) {
        Drawable tickMark = drawable;
        if (tickMark == null) {
            return;
        }
        int count = view.getMax();
        if (count <= 1) {
            return;
        }
        int w = tickMark.getIntrinsicWidth();
        int h = tickMark.getIntrinsicHeight();
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        tickMark.setBounds(-halfW, -halfH, halfW, halfH);
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
        int saved = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saved);
    }
}
