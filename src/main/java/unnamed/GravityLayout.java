/*
 * ViewGroup that lets each child measure up to the size offered to this view, then places each
 * child by the gravity and x/y offsets in its WindowManager.LayoutParams. Children must carry
 * WindowManager.LayoutParams, or the cast in onLayout throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class GravityLayout extends ViewGroup {
    public final Rect containerRect;
    public final Rect outRect;

    public GravityLayout(Context context) {
        super(context);
        this.containerRect = new Rect();
        this.outRect = new Rect();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) child.getLayoutParams();
            this.containerRect.set(l, t, r, b);
            // Gravity.apply writes the child's bounds into outRect; for example TOP|LEFT with
            // x=10, y=20 and a 100x50 child in container (0,0,500,400) gives (10,20,110,70).
            Gravity.apply(params.gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), this.containerRect, params.x, params.y, this.outRect);
            child.layout(this.outRect.left, this.outRect.top, this.outRect.right, this.outRect.bottom);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // MeasureSpec.AT_MOST lets each child take at most the size
            // this view was offered.
            child.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
        }
        // This view's own size comes from the inherited default measurement, not from its
        // children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
