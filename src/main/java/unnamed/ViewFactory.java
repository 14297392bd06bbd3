package unnamed;

import android.view.View;

/**
 * Creates a view for a spec and a kind; may return null when it makes none.
 */
public interface ViewFactory {
    View create(ViewSpec spec, int kind);
}
