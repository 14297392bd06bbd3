package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

/**
 * The API 28 calls TextCompatHelper makes on P and later: first-baseline padding, the view's
 * text metrics params and a locale's digit strings.
 */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static void setFirstBaselineToTopHeight(TextView view, int firstBaselineToTopHeight) {
        view.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }

    public static PrecomputedText.Params textMetricsParams(TextView view) {
        return view.getTextMetricsParams();
    }

    public static String[] digitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }
}
