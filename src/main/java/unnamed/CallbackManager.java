package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** Holds the share dialogs' result callbacks by request code and hands each activity result to its own. */
public final class CallbackManager {
    public final Map<Integer, CallbackEntry> callbacks = new HashMap<>();

    /** True when a callback was registered under requestCode and took the result. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackEntry entry = callbacks.get(requestCode);
        return entry != null && entry.onActivityResult(resultCode, data);
    }
}
