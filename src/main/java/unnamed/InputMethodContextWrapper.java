/*
 * Context wrapper that returns a fixed InputMethodManager for the input-method service, including
 * in display contexts derived from it.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodContextWrapper extends ContextWrapper {
    public final InputMethodManager inputMethodManager;

    public InputMethodContextWrapper(Context context, InputMethodManager inputMethodManager) {
        super(context);
        // Without a given manager it takes the one from the wrapped context, once, at
        // construction.
        this.inputMethodManager = inputMethodManager == null ? (InputMethodManager) context.getSystemService("input_method") : inputMethodManager;
    }

    @Override
    public final Context createDisplayContext(Display display) {
        return new InputMethodContextWrapper(super.createDisplayContext(display), this.inputMethodManager);
    }

    @Override
    public final Object getSystemService(String str) {
        // Only the "input_method" name is intercepted; all other services come from the wrapped
        // context.
        return "input_method".equals(str) ? this.inputMethodManager : super.getSystemService(str);
    }
}
