/*
 * A SeekBar that uses seekBarStyle as its default style and hands an extra drawable to
 * SeekBarHelper. The helper is created after the theme check and initialized from the same
 * attributes. The extra drawable follows the view's drawable state, skips to its current state
 * when asked, and is drawn after the bar itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.netvue.smarthome.R;

public final class ThemedSeekBar extends SeekBar {

    public final SeekBarHelper helper;

    public ThemedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ThemeChecker.checkTheme(this, getContext());
        helper = new SeekBarHelper(this);
        helper.init(attrs, R.attr.seekBarStyle);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        SeekBarHelper helper = this.helper;
        View view = helper.view;
        Drawable tickMark = helper.drawable;
        if ((tickMark != null) && tickMark.isStateful()) {
            // setState reports whether the state actually changed, so the view is invalidated only
            // on a real change.
            if (tickMark.setState(view.getDrawableState())) view.invalidateDrawable(tickMark);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable tickMark = helper.drawable;
        // A missing drawable is skipped, as is also done in drawableStateChanged.
        if (tickMark != null) tickMark.jumpToCurrentState();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after super.onDraw, so its drawable paints over the bar.
        helper.draw(canvas);
    }
}
