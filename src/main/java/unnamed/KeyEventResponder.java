package unnamed;

import android.view.KeyEvent;

/** Handles one key event and reports through the callback whether it was handled. */
public interface KeyEventResponder {
    void handleEvent(KeyEvent event, KeyHandledCallback callback);
}
