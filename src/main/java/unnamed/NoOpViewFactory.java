/*
 * A ViewFactory that ignores its arguments and always returns null, so it creates no view.
 */
package unnamed;

import android.view.View;

public final class NoOpViewFactory implements ViewFactory {
    @Override
    public final View create(ViewSpec typeRef, int kClass) {
        return null;
    }
}
