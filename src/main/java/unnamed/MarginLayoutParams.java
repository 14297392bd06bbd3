/*
 * ViewGroup.MarginLayoutParams subtype that adds no behaviour. Its three constructors pass a size,
 * XML attributes or another LayoutParams straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public MarginLayoutParams(int width, int height) {
        super(width, height);
    }

    public MarginLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarginLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
