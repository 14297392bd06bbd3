package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler {

    /**
     * Receives a key event together with a TextWriter for the implementer to use.
     */
    void onKeyEvent(KeyEvent keyEvent, TextWriter textWriter);
}
