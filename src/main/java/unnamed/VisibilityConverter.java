/*
 * Converts Android View visibility codes into ViewVisibility values, and treats a view that is
 * visible but fully transparent as invisible.
 */
package unnamed;

import android.view.View;

public final class VisibilityConverter {
    public static ViewVisibility fromVisibility(int i) {
        // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE, and any other value is rejected.
        if (i != 0) {
            if (i == 4) {
                return ViewVisibility.INVISIBLE;
            }
            if (i == 8) {
                return ViewVisibility.GONE;
            }
            // Errors.illegalArgument reports the unknown code, and the null return is reached only
            // if that call returns.
            Errors.illegalArgument(HashCombiner.withPrefix(i, "Unknown visibility "));
            return null;
        }
        return ViewVisibility.VISIBLE;
    }

    public static ViewVisibility visibilityOf(View view) {
        view.getClass();
        // Alpha 0 with VISIBLE yields INVISIBLE. Otherwise the visibility code decides, so alpha 0
        // with GONE still yields GONE.
        return (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? ViewVisibility.INVISIBLE : fromVisibility(view.getVisibility());
    }
}
