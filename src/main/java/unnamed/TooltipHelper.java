/*
 * Sets a view's tooltip text; View.setTooltipText exists from API 26.
 */
package unnamed;

import android.view.View;

public abstract class TooltipHelper {
    public static void setTooltip(View view, CharSequence cs) {
        view.setTooltipText(cs);
    }
}
